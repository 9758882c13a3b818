/*
 * Kotlin function that ignores its argument and wraps ComposableSingleton.getTimestamp(2) in a new
 * TimestampValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimestampMapper implements Function1 {
	@Override
	public Object invoke(Object o) {
		long timestamp = ComposableSingleton.getTimestamp(2);
		return new TimestampValue(timestamp);
	}
}
