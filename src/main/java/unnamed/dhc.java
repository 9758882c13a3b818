/*
 * Single-method observer whose kind picks the target. Kind 0 passes the value as ta8 to etk.c; any
 * other kind tells sxj.a EMPTY for an empty list and NONE otherwise.
 */
package unnamed;

import java.util.List;

public final class dhc implements t4e {
    public final int a_4;
    public final Object b;

    public dhc(Object target, int kind) {
        this.a_4 = kind;
        this.b = target;
    }

    @Override
    public final void d(Object next) {
        int kind = this.a_4;
        Object target = this.b;
        switch (kind) {
            case 0:
                ((etk) target).c((ta8) next);
                return;
            default:
                ((sxj) target).a(((List) next).isEmpty() ? txj.a.EMPTY : txj.a.NONE);
                return;
        }
    }
}
