/*
 * Supplies a new EventExecutorLoop on every get, each with its own WorkerPool filled from
 * WorkerSuppliers.defaultSupplier and the shared SessionEligibilityChecker.
 */
package unnamed;

import java.util.function.Supplier;

public final class ThreadPoolSupplier implements Supplier {

    public final SessionEligibilityChecker sessionEligibilityChecker;

    public ThreadPoolSupplier(SessionEligibilityChecker sessionEligibilityChecker) {
        this.sessionEligibilityChecker = sessionEligibilityChecker;
    }

    // Builds an event loop backed by one worker per available processor.
    @Override
    public final Object get() {
        // The count is read on each call, so 8 reported processors gives a pool constructed with
        // 8.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        Supplier supplier = WorkerSuppliers.defaultSupplier();
        WorkerPool workerPool = new WorkerPool<>(availableProcessors, supplier);
        return new EventExecutorLoop<>(sessionEligibilityChecker, workerPool);
    }
}
