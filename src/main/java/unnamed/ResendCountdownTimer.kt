package unnamed

import android.os.CountDownTimer

/**
 * Ticks once per second, each tick storing the remaining milliseconds.
 */
class ResendCountdownTimer(millis: Long, private val viewModel: BankAccountViewModel2) :
    CountDownTimer(millis, 1000) {
    /**
     * Finishing clears both states.
     */
    override fun onFinish() {
        viewModel.bankCountryState.value = null
        viewModel.bankAddressState.value = null

    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.bankCountryState.value = millisUntilFinished

    }


}
