/*
 * Callback that writes two entries into a ValueAppender, "key" and then "value". Each is read from
 * its Observable at call time, so later changes to the sources show up in the output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyValueAppender implements Function1 {
    public final Observable keySource;
    public final Observable valueSource;

    public KeyValueAppender(Observable keySource, Observable valueSource) {
        this.keySource = keySource;
        this.valueSource = valueSource;
    }

    public final Object invoke(Object obj) {
        ValueAppender valueAppender = (ValueAppender) obj;
        // A null appender throws here before anything is written.
        valueAppender.getClass();
        ValueAppender.append(valueAppender, "key", keySource.get());
        ValueAppender.append(valueAppender, "value", valueSource.get());
        return Unit.INSTANCE;
    }
}
