/*
 * An action that passes its fixed text to the Function1 currently held in callbackHolder. When the
 * holder yields null, it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {

    public final String text;
    public final nvc callbackHolder;

    public StringCallbackAction(String text, nvc callbackHolder) {
        this.text = text;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke() {
        // The callback is read at invoke time rather than at construction, so a callback placed in
        // the holder later is the one called.
        Function1 callback = (Function1) this.callbackHolder.getValue();
        if (callback != null) {
            callback.invoke(this.text);
        }
        return Unit.INSTANCE;
    }
}
