/*
 * Wraps a boxed Long in a new Duration2. A null input throws NullPointerException on unboxing.
 */
package unnamed;

import java.util.function.Function;

public final class LongToDurationMapper implements Function {
	@Override
	public final Object apply(Object obj) {
		return new Duration2(((Long)obj).longValue());
	}
}
