/*
 * Holds a lazily created initial state and decides, for each request, whether the previous state
 * source can be kept or a new one must be built. Subclasses turn a value into a request with
 * computeState, and resolveState matches that request against the previous source.
 */
package unnamed

abstract class StateHolder4<T>(initialState: () -> T) {
    @JvmField
    val state = LazyStateSource(initialState)

    open fun getState(): StateSource<Any?> {
        @Suppress("UNCHECKED_CAST")
        return state as StateSource<Any?>
    }

    abstract fun computeState(value: T): StateRequest<T>

    fun resolveState(
        request: StateRequest<T>,
        previousState: StateSource<T>?
    ): StateSource<T> {
        // A mutable source survives only dynamic requests and takes the new value. A fixed source
        // survives a static request whose resolved value equals its own: fixed 5 with a request
        // for 5 is kept, but a request for 6 yields a new fixed 6. A computed source survives only
        // when its compute is null.
        val reusedHolder = when {
            previousState is MutableStateSource -> {
                if (request.isDynamic) {
                    previousState.state.setValue(request.resolvedValue())
                    previousState
                } else {
                    null
                }
            }
            previousState is FixedStateSource -> {
                if ((request.explicitNull || request.value != null) && !request.isDynamic && request.resolvedValue() == previousState.value) {
                    previousState
                } else {
                    null
                }
            }
            previousState is ComputedStateSource -> {
                if (previousState.compute == null) previousState else null
            }
            else -> null
        }
        return reusedHolder ?: if (request.isDynamic) {
            val name = request.value
            val policy = request.policy
            val state = ObservableState(name, policy ?: DefaultPolicies.standard)
            MutableStateSource(state)
        } else {
            FixedStateSource(request.resolvedValue())
        }
    }
}
