/*
 * Holds a reference queue with a synchronized set of the references it is tracking.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    /**
     * Single add and remove calls lock the set, but iterating over it needs a block synchronized
     * on the set.
     */
    public final Set activeReferences = Collections.synchronizedSet(new HashSet());
}
