/*
 * Countdown that publishes the remaining milliseconds to bankCountryCache once per second, then
 * clears both cache values when it finishes.
 */
package unnamed

import android.os.CountDownTimer

class ResendCountdownTimer(millis: Long, private val viewModel: BankAccountViewModel2) :
    CountDownTimer(millis, 1000) {
    override fun onFinish() {
        viewModel.bankCountryCache.value = null
        viewModel.bankAddressCache.value = null

    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.bankCountryCache.value = millisUntilFinished

    }


}
