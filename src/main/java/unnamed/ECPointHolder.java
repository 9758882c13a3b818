/*
 * Holds an elliptic-curve public point together with its curve parameters and output prefix bytes,
 * and returns the parameters and prefix through the KeyBase accessors.
 */
package unnamed;

import java.security.spec.ECPoint;

public final class ECPointHolder extends KeyBase {

	public final EcParameters parameters;
	public final ECPoint publicPoint;
	public final PrefixBytes prefix;

	public ECPointHolder(EcParameters parameters, ECPoint publicPoint, PrefixBytes prefix) {
		this.parameters = parameters;
		this.publicPoint = publicPoint;
		this.prefix = prefix;
	}

	@Override
	public final BaseScreen parameters() {
		return this.parameters;
	}

	@Override
	public final PrefixBytes outputPrefix() {
		return this.prefix;
	}
}
