// Facebook SDK stand-in.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {

  private final Uri targetUri;

  AppLinkData(Uri targetUri) {
    this.targetUri = targetUri;
  }

  /**
   * Reads a system property and answers at once, unlike the SDK, which fetches asynchronously.
   */
  public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
    String link = System.getProperty("fbsdk.deferredAppLink");
    handler.onDeferredAppLinkDataFetched(link == null ? null : new AppLinkData(Uri.parse(link)));
  }

  public Uri getTargetUri() {
    return targetUri;
  }

  public String getRef() {
    return targetUri.getQueryParameter("ref");
  }

  public String getPromotionCode() {
    return targetUri.getQueryParameter("promo_code");
  }

  public interface CompletionHandler {

    void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
  }
}
