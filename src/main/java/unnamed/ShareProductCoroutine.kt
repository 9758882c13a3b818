/*
 * Waits 500 ms, then reports a product share through ShareProductCall with the current pageCount
 * value, and reacts to the outcome. A success result is read as an ApiResult: code 0 resets the
 * count, code 1 posts its message, and any other code is logged. A failure result goes to handle.
 * Cancellation in either stage ends the call without logging, while other exceptions are logged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class ShareProductCoroutine(
    private val viewModel: FeedViewModel,
    private val productId: Long?
) {
    suspend operator fun invoke() {
        val t = viewModel
        val paged = t.pageCount
        logger.info("ShareProduct count: ${paged.current()}")
        try {
            // If the coroutine is cancelled during this delay, no share call is made.
            delay(500)
        } catch (e: CancellationException) {
            return
        } catch (e: Exception) {
            logger.error("ShareProduct Error: ${e}")
            return
        }

        try {
            val result = apiResult(
                yr5.a,
                ShareProductCall(t.productSource, productId!!, (paged.current()!! as Number).toInt(), null)
            )
            when (result) {
                is ymh.b -> {
                    when ((result.a as ApiResult).code) {
                        0 -> {
                            // The count is reset to 0 only when the code is 0; every other outcome
                            // leaves it unchanged.
                            paged.update(0)
                            logger.info("ShareProduct Success!")
                        }
                        1 -> t.postMessage((result.a as ApiResult).message)
                        else -> logger.error("ShareProduct ${result}")
                    }
                }
                is ymh.a -> {
                    t.handle(exception = result.a)
                }
            }
        } catch (e: CancellationException) {
            return
        } catch (e: Exception) {
            logger.error("ShareProduct Error: ${e}")
        }
    }
}
