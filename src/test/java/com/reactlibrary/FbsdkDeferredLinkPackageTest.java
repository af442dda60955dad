/*
 * Runs under Robolectric to check that FbsdkDeferredLinkPackage exposes one native module and no
 * view managers, and that the module's fetch resolves a map describing the deferred app link,
 * driven by the system property that the AppLinkData stub reads.
 */
package com.reactlibrary;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbsdkDeferredLinkPackageTest {

  private final ReactApplicationContext context =
      new ReactApplicationContext(RuntimeEnvironment.getApplication());

  private final List<NativeModule> modules =
      new FbsdkDeferredLinkPackage().createNativeModules(context);

  private Object resolved;

  @Test
  public void registersOneModule() {
    assertEquals(1, modules.size());
    assertEquals("FbsdkDeferredLink", modules.get(0).getName());
    assertEquals(List.of(), new FbsdkDeferredLinkPackage().createViewManagers(context));
  }

  @Test
  public void fetchResolvesWithTheDeferredLinkOrNone() {
    FbsdkDeferredLinkModule module = (FbsdkDeferredLinkModule) modules.get(0);
    // No property is set yet, so the stub passes null and the module resolves only appLinkData
    // false.
    module.fetch(value -> resolved = value);
    assertEquals(Map.of("appLinkData", false), resolved);
    // The stub parses this URI, so ref and promotionCode come from its query parameters r and p.
    System.setProperty("fbsdk.deferredAppLink", "a://?ref=r&promo_code=p");
    module.fetch(value -> resolved = value);
    assertEquals(Map.of("appLinkData", true, "targetUri", "a://?ref=r&promo_code=p", "ref", "r",
        "promotionCode", "p"), resolved);
  }
}
