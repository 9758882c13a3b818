/*
 * Lets an implementer expose its Lifecycle to callers through a single getter.
 */
package unnamed

interface LifecycleOwner {
    fun getLifecycle(): Lifecycle
}
