/*
 * Suspending function object that builds an e5h from the request, options, listener and the
 * loader's h, then returns its c(request) result.
 */
package unnamed

import android.graphics.Bitmap

public class ExecuteMainResultCoroutine(
    private val request: j99,
    private val imageLoader: w4h,
    private val options: iij,
    private val listener: fi6,
    private val bitmap: Bitmap?
) : suspend (lf4) -> Any? {

    override suspend fun invoke(scope: lf4): Any? {
        // Index 0 is passed, and the last flag is true only when a bitmap was supplied.
        val chain = e5h(request, imageLoader.h, 0, request, options, listener, bitmap != null)
        return chain.c(request)
    }
}
