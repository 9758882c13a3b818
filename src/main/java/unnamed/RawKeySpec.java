/*
 * EncodedKeySpec whose getFormat always reports the format name raw.
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class RawKeySpec extends EncodedKeySpec {

	@Override
	public String getFormat() {

		return "raw";
	}

	protected RawKeySpec() {
		super(null);
	}
}
