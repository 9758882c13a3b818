/*
 * Abstract provider whose subclasses turn a list into an androidx.work.b result through
 * buildResult.
 */
package unnamed

import java.util.ArrayList

abstract class WorkerResultProvider {
    abstract fun buildResult(arrayList: ArrayList<*>): androidx.work.b
}
