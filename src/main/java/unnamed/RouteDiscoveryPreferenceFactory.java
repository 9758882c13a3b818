/*
 * Creates a platform RouteDiscoveryPreference.Builder for the given preferred features, with
 * active scanning turned off.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryPreferenceFactory {
   public static RouteDiscoveryPreference.Builder newRouteDiscoveryPreferenceBuilder(com.google.common.collect.m preferredFeatures) {
      return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
   }
}
