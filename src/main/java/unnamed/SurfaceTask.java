/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 tells the target listener that the
 * argument Surface is available. Any other kind expects an ItemSnapshot target, which may be null,
 * and a TrackedList argument.
 */
package unnamed;

import android.view.Surface;

import java.util.HashSet;
import java.util.Set;

public final class SurfaceTask implements Runnable {
    /**
     * kind picks the branch in run; target and argument are cast per branch, so a mismatched pair
     * throws when run.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SurfaceOutputs.Request.Listener) this.target).onSurfaceAvailable((Surface) this.argument);
                return;
            default:
                ItemSnapshot itemSnapshot = (ItemSnapshot) this.target;
                TrackedCollection trackedCollection = (TrackedList) this.argument;
                Set hashSet = new HashSet();
                if (itemSnapshot != null) {
                    hashSet.addAll(itemSnapshot.items);
                }
                trackedCollection.tracker.getClass();
                return;
        }
    }

    public SurfaceTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
