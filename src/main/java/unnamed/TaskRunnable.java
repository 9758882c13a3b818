/*
 * Runnable with two behaviours chosen by kind: 0 invokes target as a Function0, and any other
 * value treats target as a ResourceHolder and releases its resource. The target's type must match
 * kind or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            default:
                ResourceHolder holder = (ResourceHolder) this.target;
                try {
                    ResourceUtils.release(holder.resource);
                } catch (Exception ignored) {
                    // Failures while releasing are ignored.
                }
                return;
        }
    }
}
