/*
 * Serves reCAPTCHA token requests for one settings and action pair. execute and refresh each wrap
 * a coroutine that is given this runner in a RecaptchaToken, so the coroutine can reach the mutex,
 * deferred value, state and last exception. The companion decides whether an exception may be
 * retried and times a suspending block.
 */
package unnamed

import com.google.android.recaptcha.internal.zzhe

internal class RecaptchaTaskRunner(
    val settings: RecaptchaSettings,
    val action: RecaptchaAction
) : RecaptchaTokenRequester {

    var lastException: zzhe? = null
    var actionProvider: RecaptchaActionProvider2? = null
    val mutex: Mutex2 = Mutex2()
    var deferred: DeferredValue2<Any?> = DeferredValue2()
    var state: RunnerState = RunnerState.INITIAL

    companion object {

        /**
         * Returns false when [e] carries one of the codes that must not be retried.
         */
        @JvmStatic
        fun shouldRetry(e: Exception): Boolean {
            if (e is zzhe) {
                val code = e.a
                // Only a zzhe with code EMPTY, ERROR or OFFLINE stops retries; any other
                // exception, including a zzhe with another code, is retried.
                if (code == ConnectionState2.EMPTY || code == ConnectionState2.ERROR || code == ConnectionState2.OFFLINE) {
                    return false
                }
            }
            return true
        }

        /**
         * Runs [block] and returns how long it took in milliseconds.
         */
        @JvmStatic
        suspend fun measureElapsedMillis(runner: RecaptchaTaskRunner, block: suspend () -> Unit): Long {
            System.currentTimeMillis()
            val timer = ElapsedTimer()
            // Each checkState throws with its message when the timer is already in the state being
            // entered.
            StateChecks.checkState(!timer.running, "This stopwatch is already running.")
            timer.running = true
            timer.startNanos = System.nanoTime()
            block()
            val nanoTime = System.nanoTime()
            StateChecks.checkState(timer.running, "This stopwatch is already stopped.")
            timer.running = false
            timer.elapsedNanos = nanoTime - timer.startNanos + timer.elapsedNanos
            // running was just set to false, so this takes the stored-elapsed branch.
            val elapsedNanos = if (timer.running) {
                System.nanoTime() - timer.startNanos + timer.elapsedNanos
            } else {
                timer.elapsedNanos
            }
            // Integer division truncates: 2,999,999 ns gives 2 ms.
            return elapsedNanos / 1000000L
        }
    }

    /**
     * The request coroutine receives this runner, the timeout, the action name and the config.
     */
    override fun execute(actionName: String, config: RecaptchaConfig, timeout: Long): RecaptchaToken {
        return RecaptchaToken(TokenRequestCoroutine(this, timeout, actionName, config, null))
    }

    override fun refresh(timeout: Long, nonce: RecaptchaNonce): RecaptchaToken {
        return RecaptchaToken(RefreshStateCoroutine(timeout, null, this))
    }
}
