/*
 * Links future a to a given completer: it registers eh5 with the completer on executor b, forwards
 * the future's outcome through fh5 via j18.a, and returns a tag naming collection c.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class dh5 implements by1.c {
    public final by1.d a;
    public final Executor b;
    public final Collection c;

    public dh5(by1.d future, Executor executor, Collection collection) {
        a = future;
        b = executor;
        c = collection;
    }

    @Override
    public final Object b(by1.a completer) {
        by1.d future = a;
        eh5 cancellation = new eh5(future, 0);
        Executor executor = this.b;
        completer.a(cancellation, executor);
        j18.a(future, new fh5(completer), executor);
        return "surfaceList[" + c + "]";
    }
}
