/*
 * Reads the source's text when invoked, not when built, and passes it to onResult, so changes made
 * to the text in between are picked up.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringResultAction implements Function0 {
    public final Function1 onResult;
    public final ResultSource source;

    public StringResultAction(ResultSource source, Function1 onResult) {
        this.onResult = onResult;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        String text = this.source.text;
        this.onResult.invoke(text);
        return Unit.INSTANCE;
    }
}
