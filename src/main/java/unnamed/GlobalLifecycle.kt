/*
 * A lifecycle that always reports RESUMED and keeps no observers. An observer that is added is
 * driven to started and resumed at once, and toString returns a fixed name.
 */
package unnamed

object GlobalLifecycle : Lifecycle() {
    override val currentState: LifecycleState
        get() = LifecycleState.RESUMED

    private val observerOwner: LifecycleOwner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = GlobalLifecycle
    }

    /**
     * The state never changes, so a callbacks observer gets onStart and onResume immediately, with
     * a fixed owner whose lifecycle is this object.
     */
    override fun addObserver(observer: LifecycleObserverAction) {
        if (observer is LifecycleCallbacks) {
            observer.onStart(observerOwner)
            observer.onResume(observerOwner)
            return
        }
        // An observer of any other type goes to the illegal-argument helper.
        ArgumentChecks.throwIllegalArgument(observer, " must implement androidx.lifecycle.DefaultLifecycleObserver.")
    }

    /**
     * Nothing is stored, so there is nothing to remove.
     */
    override fun removeObserver(observer: LifecycleObserverAction) {}

    override fun toString(): String = "coil.request.GlobalLifecycle"
}
