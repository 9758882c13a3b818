/*
 * Gives every lifecycle callback an empty default, so implementers override only the events they
 * need.
 */
package unnamed

interface LifecycleCallbacks : LifecycleObserverAction {
    fun onStart(owner: LifecycleOwner) {}

    fun onResume(owner: LifecycleOwner) {}

    fun onPause(owner: LifecycleOwner) {}

    fun onStop(owner: LifecycleOwner) {}

    fun onDestroy(owner: LifecycleOwner) {}
}
