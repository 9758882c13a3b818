package unnamed

import android.os.CountDownTimer

/**
 * Counts [seconds] down once per second into the reset password view model's countdownSeconds,
 * ending at 0.
 */
class CountdownTimer(seconds: Long, private val viewModel: ResetPasswordViewModel) :
    CountDownTimer(seconds * 1000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.countdownSeconds.postValue(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        viewModel.countdownSeconds.postValue(0L)
    }
}
