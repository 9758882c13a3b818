/*
 * Wraps one of two boolean checks as a no-argument function, and kind selects which one runs. Kind
 * 0 reports whether an overlay state is shown. Any other kind reports whether a title is present
 * and passes a shared validator.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionProviderLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActionProviderLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // This default result becomes TRUE only when the title is non-null and the validator
        // accepts it.
        Object obj = Boolean.FALSE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                FullScreenOverlayState fullScreenOverlayState = (FullScreenOverlayState) obj2;
                return fullScreenOverlayState.state.isShown();
            default:
                TitleHolder titleHolder = (TitleHolder) obj2;
                String title = titleHolder.title;
                if (title != null && TitleHolder.validator.isValid(title)) {
                    obj = Boolean.TRUE;
                }
                return obj;
        }
    }
}
