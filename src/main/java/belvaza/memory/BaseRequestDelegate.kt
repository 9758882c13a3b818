/*
 * Delegate overriding onDestroy, the only callback its sealed parent leaves open.
 */
package belvaza.memory

import androidx.lifecycle.LifecycleOwner

internal class BaseRequestDelegate protected constructor() : SkeletonDelegate() {

    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
