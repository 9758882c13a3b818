/*
 * Runnable that chooses its action by kind. Kind 0 gives an ItemShowDetector one new visibility
 * flag per adapter item and then rechecks the visible items. Any other kind invokes the target as
 * a Function0. If the target's type does not match the kind, the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ItemShowDetector detector = (ItemShowDetector) target;
                // A fresh array holds false for every item, so all current items count as not
                // shown before the check runs.
                detector.setVisibilityFlags(new boolean[detector.getAdapter().getItemCount()]);
                detector.checkVisibleItems(true);
                break;
            default:
                Function0 callback = (Function0) target;
                callback.invoke();
                break;
        }
    }
}
