package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.DispatchException

object CoroutineExceptionHandling {
    /**
     * Handles an exception at the top-level of a coroutine.
     * First, it looks for an [ExceptionHandlerElement] in the coroutine context.
     * If one is present, then it calls its `handleException` method.
     * Otherwise, or when that handler throws, the exception goes to [PlatformExceptionHandling].
     */
    @JvmStatic
    fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
        // Report the cause carried by a DispatchException
        var originalException = (exception as? DispatchException)?.cause ?: exception
        try {
            val handler = context[ExceptionHandlerElement.Key]
            if (handler != null) {
                handler.handleException(originalException, context)
                // Once the context handler succeeds, the platform handler is never called.
                return
            }
        } catch (t: Throwable) {
            // If the handler rethrows the same exception, it is reported unchanged instead of
            // being wrapped.
            if (originalException !== t) {
                val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", t)
                // The original exception is kept as suppressed, so both stack traces are reported.
                runtimeException.addSuppressed(originalException)
                originalException = runtimeException
            }
            // Last ditch report
            PlatformExceptionHandling.handleUncaught(originalException, context)
            return
        }
        // Reached only when the context has no handler.
        PlatformExceptionHandling.handleUncaught(originalException, context)
    }
}
