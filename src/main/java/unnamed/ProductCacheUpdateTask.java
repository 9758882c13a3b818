/*
 * Looks up a work item by key and, if it has constraints, registers it with the owning scheduler.
 * The item goes into trackedSpecs, and a constraint-listener job is started and stored in jobs,
 * both keyed by the item's id. A missing item, or one without constraints, is ignored.
 */
package unnamed;

public final class ProductCacheUpdateTask implements Runnable {
  public final ConstraintScheduler owner;
  public final String key;

  public ProductCacheUpdateTask(ConstraintScheduler owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public final void run() {
    WorkItemStore store = owner.runtime.specStore;
    String key = this.key;
    Object lock = store.lock;
    WorkItem workSpec = null;
    // The store lock is released before the scheduler lock is taken, so the two are never held at
    // the same time.
    synchronized (lock) {
      WorkItemEntry entry = store.find(key);
      if (entry != null) {
        workSpec = entry.item;
      }
    }
    WorkItem workSpec2 = workSpec;
    if (workSpec2 == null || !workSpec2.hasConstraints()) {
      return;
    }
    synchronized (owner.lock) {
      ConstraintScheduler owner = this.owner;
      owner.trackedSpecs.put(WorkIds.idOf(workSpec2), workSpec2);
      ConstraintScheduler owner2 = this.owner;
      UnitCoroutine job = ConstraintListeners.listen(owner2.tracker, workSpec2, owner2.taskExecutor.getDispatcher(), owner2);
      owner.jobs.put(WorkIds.idOf(workSpec2), job);
    }
  }
}
