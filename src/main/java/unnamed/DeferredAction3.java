/*
 * Runnable that does one of two things, chosen by kind. When kind is 0, it passes target to
 * TaskHelper.finish. For any other kind, it sets target, which must then be an AtomicBoolean, to
 * true. A target of the wrong type fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredAction3 implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TaskHelper.finish((TaskHelper)target);
                return;
            default:
                ((AtomicBoolean)target).set(true);
                return;
        }
    }
}
