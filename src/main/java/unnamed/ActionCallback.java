/*
 * Adapts a no-argument Kotlin function to ClickHandler7, so runAction ignores its annotation and
 * simply invokes the stored action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionCallback implements ClickHandler7 {
    public final Function0 action;

    public ActionCallback(Function0 action) {
        this.action = action;
    }

    @Override
    public final void runAction(LinkAnnotation linkAnnotation) {
        // Throws NullPointerException for a null annotation before the action runs.
        linkAnnotation.getClass();
        action.invoke();
    }
}
