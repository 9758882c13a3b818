package unnamed

import android.os.CountDownTimer

/**
 * Counts [millis] (what startCountdown is handed: the server's seconds times 1000) down once per
 * second into the reset password view model's countdownSeconds, ending at 0.
 */
class CountdownTimer(millis: Long, private val viewModel: ResetPasswordViewModel) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.countdownSeconds.postValue(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        viewModel.countdownSeconds.postValue(0L)
    }
}
