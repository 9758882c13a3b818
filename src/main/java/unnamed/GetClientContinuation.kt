/*
 * Continuation state for RecaptchaTokenProvider.getClient. invokeSuspend stores the resumed result
 * and sets label's top bit. It then calls getClient again, passing itself, so that call picks up
 * where it stopped.
 */
package unnamed

import android.app.Application
import com.ralverex.popchillapp.utils.RecaptchaTokenProvider

class GetClientContinuation(
    val provider: RecaptchaTokenProvider,
    completion: CoroutinePropertiesKey?
) : CoroutinePropertiesKey(completion) {

    var application: Application? = null
    var client: gxc? = null
    var step: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return this.provider.getClient(null, this)
    }
}
