/*
 * Abstract base over be8 with constant a fixed at zero and a nested abstract subclass that also
 * implements a2.h.
 */
package unnamed;

public abstract class dh7<V> extends be8<V> {
    public static final int a;

    static {
        a = 0;
    }

    public abstract static class a<V> extends dh7<V> implements a2.h<V> {
    }
}
