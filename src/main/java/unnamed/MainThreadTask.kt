/*
 * Runs compute() on the thread that calls task, then hands the result or error to onResult on the
 * main thread through a shared Handler. Any non-Sendbird exception is wrapped with code 800220.
 * The calling thread then waits on a latch passed to ResultRunnable, so calling it on the main
 * thread would wait on work queued behind itself.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.CountDownLatch

abstract class MainThreadTask<T> {
    val task = object : BaseCodec<T>(3) {
        // Computes the result here, then waits until it has been handed over on the main thread.
        override fun call(): T {
            var result: T? = null
            var exception: SendbirdException? = null
            try {
                result = compute()
            } catch (e: SendbirdException) {
                exception = e
            } catch (e: Exception) {
                exception = SendbirdException(e.message, 800220)
            }
            with(CountDownLatch(1)) {
                mainHandler.post(ResultRunnable(this@MainThreadTask, result, exception, this))
                await()
            }
            // When compute failed, result is still null and is returned cast to T.
            return result as T
        }
    }

    abstract fun compute(): T

    abstract fun onResult(result: T, exception: SendbirdException?)

    companion object {
        val mainHandler: Handler = Handler(Looper.getMainLooper())
    }
}
