/*
 * Holds a dispatcher's dependencies and two lazily created collections: a deque of pending
 * KotlinType2 values and a VisitedTypes map. Call ensureQueues before clearQueues, because
 * clearQueues dereferences both with !!. The nested strategies are singletons that choose which
 * network resolve call handles a Request.
 */
package unnamed

import java.util.ArrayDeque

open class RequestDispatcher(
    val debugEnabled: Boolean,
    val verboseLogging: Boolean,
    val network: TypeResolver,
    val cache: AbstractTaggedDecoder,
    val logger: BaseCodec,

) {
    /**
     * Stays null until ensureQueues runs.
     */
    var keyedRequests: VisitedTypes<Any, Any>? = null
    var pendingRequests: ArrayDeque<KotlinType2>? = null

    interface ResultListener {
        fun onResult(result: LazyLookupCall)
    }

    fun clearQueues() {
        // Throws NullPointerException if ensureQueues has not run yet.
        pendingRequests!!.clear()
        keyedRequests!!.clear()
    }

    /**
     * The private constructor limits subclasses to the nested ones: RequestStrategyBase and the
     * three objects.
     */
    abstract class RequestStrategy private constructor() {
        abstract fun resolve(dispatcher: RequestDispatcher, request: Request): KotlinType2
        
        abstract class RequestStrategyBase : RequestStrategy()
        
        object DirectStrategy : RequestStrategy() {
            override fun resolve(dispatcher: RequestDispatcher, request: Request): KotlinType2 {
                return dispatcher.network.resolveDirect(request)
            }
        }
        
        object DeferredStrategy : RequestStrategy() {
            override fun resolve(dispatcher: RequestDispatcher, request: Request): KotlinType2 {
                return dispatcher.network.resolveDeferred(request)
            }
        }
        
        object UnsupportedStrategy : RequestStrategy() {
            override fun resolve(dispatcher: RequestDispatcher, request: Request): KotlinType2 {
                // Selecting this strategy makes every resolve call fail.
                throw UnsupportedOperationException("Should not be called")
            }
        }
    }

    var requestCount = 0

    /**
     * Returns true for any pair, and subclasses may override it because it is open.
     */
    open fun canReplace(first: Request, second: Request): Boolean {
        return true
    }

    fun ensureQueues() {
        if (pendingRequests == null) {
            // Each collection is created independently, so calling this again keeps any existing
            // contents.
            pendingRequests = ArrayDeque<KotlinType2>(4)
        }
        if (keyedRequests == null) {
            keyedRequests = VisitedTypes<Any, Any>()
        }
    }
}
