/*
 * Converts a text position into a character offset using the current layout and passes the offset
 * to the callback; when the state holds no composed layout yet, the event is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAdapter implements Function1 {

	public final MutableState3 state;

	public final Function1 callback;

	@Override
	public final Object invoke(Object obj) {
		long packedValue = ((TextOffset) obj).packedValue;
		ComposedState composedState = (ComposedState) this.state.getValue();
		if (composedState != null) {
			this.callback.invoke(composedState.layout.offsetForPosition(packedValue));
		}
		return Unit.INSTANCE;
	}

	public ValueCallbackAdapter(MutableState3 mutableState3, Function1 function1) {
		this.state = mutableState3;
		this.callback = function1;
	}
}
