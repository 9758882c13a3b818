package unnamed

import com.ralverex.popchillapp.utils.RecaptchaFailure

/**
 * Told of each reCAPTCHA failure: no client, no token in time, a blank token, and so on.
 */
interface RecaptchaState {
    fun onFailure(failure: RecaptchaFailure)
}
