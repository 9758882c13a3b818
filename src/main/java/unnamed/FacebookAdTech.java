/*
 * Returns an AdTechIdentifier built from one fixed domain string on each call.
 */
package unnamed;

import android.adservices.common.AdTechIdentifier;

public final class FacebookAdTech {
  public static AdTechIdentifier facebookAdTechIdentifier() {
    return AdTechIdentifier.fromString("facebook.com");
  }
}
