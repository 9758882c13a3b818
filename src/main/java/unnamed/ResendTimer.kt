package unnamed

import android.os.CountDownTimer

/**
 * Counts [millis] (the server's seconds times 1000) down once per second into the verification
 * view model's lastSentTime, as the milliseconds left, ending at 0.
 */
class ResendTimer(millis: Long, private val viewModel: VerificationViewModel) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.lastSentTime.postValue(millisUntilFinished)
    }

    override fun onFinish() {
        viewModel.lastSentTime.postValue(0L)
    }
}
