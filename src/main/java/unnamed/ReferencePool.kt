/*
 * Keeps references in a store starting with sixteen null slots, plus a reference queue.
 */
package unnamed

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

class ReferencePool<T> {

    val refArray: LayoutData<Reference<T>> = LayoutData(arrayOfNulls(16))

    val referenceQueue: ReferenceQueue<T> = ReferenceQueue()
}
