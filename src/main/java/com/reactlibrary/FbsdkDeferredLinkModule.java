/*
 * Exposes a React Native native module named "FbsdkDeferredLink" whose fetch method asks the
 * Facebook SDK for deferred app link data and resolves a JavaScript promise with a map. The SDK is
 * prepared first, then the completion handler logs the result and flattens it into plain string
 * and boolean entries.
 */
package com.reactlibrary;

import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

public class FbsdkDeferredLinkModule extends ReactContextBaseJavaModule {

  private final ReactApplicationContext reactContext;

  private final String LOG_TAG = "react-native-fbsdk-deferred-link";

  public FbsdkDeferredLinkModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  public String getName() {
    // JavaScript reaches this module under this name in NativeModules.
    return "FbsdkDeferredLink";
  }

  @ReactMethod
  public void fetch(final Promise promise) {
    // Auto-initialization is enabled and the SDK fully initialized on every call, before the
    // deferred fetch is requested.
    FacebookSdk.setAutoInitEnabled(true);
    FacebookSdk.fullyInitialize();
    AppLinkData.fetchDeferredAppLinkData(this.reactContext,
        new AppLinkData.CompletionHandler() {
          @Override
          public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
            Log.v(LOG_TAG, "onDeferred appLinkData: " + appLinkData);
            if (appLinkData != null) {
              Log.v(LOG_TAG, "onDeferred appLinkData: " + appLinkData.getTargetUri().toString());
              Log.v(LOG_TAG, "onDeferred appLinkData: " + appLinkData.getRef());
              Log.v(LOG_TAG, "onDeferred appLinkData: " + appLinkData.getPromotionCode());
            }
            WritableMap params = Arguments.createMap();
            // The appLinkData flag tells JS whether a link was found; when it is false, the map
            // holds only that key, so targetUri, ref and promotionCode are absent rather than
            // null.
            if (appLinkData != null) {
              params.putBoolean("appLinkData", true);
              params.putString("targetUri", appLinkData.getTargetUri().toString());
              params.putString("ref", appLinkData.getRef());
              params.putString("promotionCode", appLinkData.getPromotionCode());
            } else {
              params.putBoolean("appLinkData", false);
            }
            // The promise is only resolved, never rejected here, so a missing link reaches JS as
            // appLinkData false.
            promise.resolve(params);
          }
        });
  }
}
