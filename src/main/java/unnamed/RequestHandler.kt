/*
 * Single-method handler that turns a request into a result within a chain, with a shared default
 * HandlerOptions.
 */
package unnamed

import java.io.IOException

fun interface RequestHandler {
    @Throws(IOException::class)
    fun handle(chain: HandlerChain, request: HandlerRequest): HandlerResult

    companion object {
        @JvmField
        val DEFAULT_OPTIONS: HandlerOptions = HandlerOptions()
    }
}
