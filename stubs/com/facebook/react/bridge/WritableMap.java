// React Native stand-in.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * A HashMap subclass, unlike React Native's WritableMap interface.
 */
public class WritableMap extends HashMap<String, Object> {

  public void putBoolean(String key, boolean value) {
    put(key, value);
  }

  public void putString(String key, String value) {
    put(key, value);
  }
}
