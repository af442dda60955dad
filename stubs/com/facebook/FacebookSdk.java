// Facebook SDK stand-in.
package com.facebook;

public class FacebookSdk {

  /**
   * Does nothing here, unlike the SDK, which records this setting.
   */
  public static void setAutoInitEnabled(boolean enabled) {
  }

  public static void fullyInitialize() {
  }
}
