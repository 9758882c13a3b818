/*
 * Compose callback that renders the wrapped composable lambda with the composer it is given. The
 * constructor's int and invoke's second argument are not used, and the changed flags always come
 * from ChangedFlags.update(7).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {

    public final ComposableLambda content;

    public ContentWrapper2(ComposableLambda composableLambda, int arg) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object arg) {
        Composer composer = (Composer) object;
        int value = ChangedFlags.update(7);
        ContentLayouts.render(content, composer, value);
        return Unit.INSTANCE;
    }
}
