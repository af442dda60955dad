// React Native stand-in.
package com.facebook.react.uimanager;

/**
 * Empty and non-generic, unlike React Native's abstract ViewManager.
 */
public class ViewManager {
}
