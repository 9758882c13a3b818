/*
 * Each accessor throws a NullPointerException through throw null, so no call returns a value.
 */
package unnamed;

public final class NullFeatureProvider implements FeatureProvider {
	@Override
	public final FeatureSet getFeatureSet() {
		throw null;
	}

	@Override
	public final int getFeatureCount() {
		throw null;
	}

	@Override
	public final boolean hasFeature() {
		throw null;
	}
}
