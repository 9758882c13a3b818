/*
 * A composable body that refills a remembered ListBuilder through the captured content function on
 * each run, then renders it with listContent; when shouldExecute returns false it skips to the
 * group end instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentInvoker implements ComposableFunction3 {
    public final Function1 content;
    public final ListContent listContent;

    public ContentInvoker(Function1 function1, ListContent listContent) {
        this.content = function1;
        this.listContent = listContent;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        // The second argument is false only when bits 0 and 4 of changed read exactly 16, that is
        // bit 4 set and bit 0 clear.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Object remember = composer.rememberedValue();
            if (remember == Composer.Companion.EMPTY) {
                remember = new ListBuilder();
                composer.updateRememberedValue(remember);
            }
            ListBuilder listBuilder = (ListBuilder) remember;
            // The builder survives across runs, so old entries are cleared before content adds the
            // current ones.
            listBuilder.entries.clear();
            this.content.invoke(listBuilder);
            listBuilder.build(this.listContent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
