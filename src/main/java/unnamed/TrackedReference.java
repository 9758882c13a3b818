/*
 * Phantom reference to a ReferenceTracker that carries a registry set and a cleanup action. It is
 * enqueued on the given queue once its referent becomes phantom-reachable.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class TrackedReference extends PhantomReference {
  public final Set registry;
  public final CleanupAction cleanup;

  public TrackedReference(
      ReferenceTracker referenceTracker,
      ReferenceQueue referenceQueue,
      Set set,
      CleanupAction action) {
    super(referenceTracker, referenceQueue);
    this.registry = set;
    this.cleanup = action;
  }
}
