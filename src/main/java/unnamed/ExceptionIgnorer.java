/*
 * Shared single-instance callback that accepts an exception, does nothing with it and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionIgnorer implements Function1<Exception, Unit> {
    public static final ExceptionIgnorer INSTANCE = new ExceptionIgnorer();
    @Override
    public final Unit invoke(Exception e) {
        return Unit.INSTANCE;
    }
}
