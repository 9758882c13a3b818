/*
 * Each get call builds a new k2h from the processor count and o2h.a(), wraps it in a qpb, and
 * returns an h87 pairing that with the stored SessionEligibilityChecker.
 */
package unnamed;

import java.util.function.Supplier;

public final class ThreadPoolSupplier2 implements Supplier {

    public final SessionEligibilityChecker dispatcher;

    public ThreadPoolSupplier2(SessionEligibilityChecker dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        int cpuCores = Runtime.getRuntime().availableProcessors();
        Supplier threadFactory = o2h.a();
        k2h executorService = new k2h(cpuCores, threadFactory);
        qpb executor = new qpb(executorService);
        return new h87(dispatcher, executor);
    }
}
