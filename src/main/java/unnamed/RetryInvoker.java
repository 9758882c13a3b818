/*
 * Each time it is invoked, calls VideoScreens.PhotoItem again with the captured url, modifier and
 * callback and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetryInvoker implements Function2 {
	public final String url;
	public final Modifier2 modifier;
	public final Function1 callback;

	public RetryInvoker(String str, Modifier2 modifier, Function1 function1, int flags) {
		this.url = str;
		this.modifier = modifier;
		this.callback = function1;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		ComposeContext composer = (ComposeContext) obj;
		((Integer) changed).intValue();
		// ChangedFlags.update(1) supplies the changed flags; the incoming value is not used for
		// them.
		VideoScreens.PhotoItem(this.url, this.modifier, this.callback, composer, ChangedFlags.update(1));
		return Unit.INSTANCE;
	}
}
