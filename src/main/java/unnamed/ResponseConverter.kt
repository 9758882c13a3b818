/*
 * Single-method interface that maps an InterceptorChain to an optional HttpResponse and may throw
 * IOException.
 */
package unnamed

import java.io.IOException

fun interface ResponseConverter {
    @Throws(IOException::class)
    fun convert(chain: InterceptorChain): HttpResponse?
}
