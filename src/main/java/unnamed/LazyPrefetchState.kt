package unnamed

class LazyPrefetchState() {
    var composition: PrefetchComposition? = null
    var prefetchSize = 0
    val prefetchQueue = ResponseHolder()
    var lastIndex: Int = -1
    var lastPrefetchIndex: Int = -1
    var node: PrefetchNode? = null
    var onPrefetch: ((IndexPrefetcher) -> Unit)? = null

    /**
     * Needs opt-in to ExperimentalPrefetchApi; it only sets node and onPrefetch.
     */
    @ExperimentalPrefetchApi
    constructor(
        node: PrefetchNode?,
        onPrefetch: ((IndexPrefetcher) -> Unit)?
    ) : this() {
        this.node = node
        this.onPrefetch = onPrefetch
    }

    /**
     * Schedules a prefetch request for the given [index].
     *
     * @param index The index of the item to prefetch.
     * @param deadline The deadline attached to the request.
     * @param forward Whether the request is queued as a forward or a backward prefetch.
     * @param itemProvider Receives the [PrefetchItemProvider] of the request.
     * @return A [PrefetchRequest] that can be used to cancel the request.
     */
    fun schedulePrefetch(
        index: Int,
        deadline: Long,
        forward: Boolean,
        itemProvider: ((PrefetchItemProvider) -> Unit)?
    ): PrefetchRequest {
        // Read once into a local so the null check and later use see the same composition. With
        // none, an inert EmptyCallback request is returned.
        val composition = composition
        if (composition != null) {
            val stateHotParticle = composition.node
            val stateHulling = stateHotParticle as? LazyNode
            val requestImpl = composition.Request(index, prefetchQueue, stateHulling, itemProvider)
            requestImpl.deadline = PrefetchDeadline(deadline)
            // A LazyNode keeps forward and backward requests apart; any other node gets the
            // request directly, and forward is ignored.
            if (stateHulling != null) {
                if (forward)
                    stateHulling.addForward(requestImpl)
                else
                    stateHulling.addBackward(requestImpl)
            } else {
                stateHotParticle.add(requestImpl)
            }
            traceCounter(index, "compose:lazy:schedule_prefetch:index")
            return requestImpl
        }
        return EmptyCallback.instance
    }

    interface PrefetchItemProvider {
        val count: Int
        fun getItemDelay(index: Int): Long
    }

    interface PrefetchRequest {
        fun cancel()
        fun execute()
    }

    inner class PrefetchBatch(val index: Int) : IndexPrefetcher {
        val handles = ArrayList<PrefetchRequest>()

        /**
         * Batch requests get no item provider or deadline; with no composition, nothing is added
         * to handles.
         */
        override fun prefetch(arg: Int) {
            val composition = composition
            if (composition != null) {
                val stateHotParticle = composition.node
                val stateHulling = stateHotParticle as? LazyNode

                val request: PrefetchRequest =
                    composition.Request(arg, prefetchQueue, stateHulling, null)

                handles.add(request)
            }
        }

        override val prefetchIndex: Int get() = index
    }
}
