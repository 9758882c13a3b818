/*
 * Delegate overriding onDestroy, the one callback its sealed parent lets subclasses replace.
 */
package belvaza.memory

import androidx.lifecycle.LifecycleOwner

internal class ViewTargetSkeletonDelegate protected constructor() : SkeletonDelegate() {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
