/*
 * A marker interface that adds no members to BaseFeature.
 */
package unnamed;

public interface FeatureMarker extends BaseFeature {
}
