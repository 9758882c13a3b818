package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** "Send again", with the seconds left while a countdown (in milliseconds) runs. */
@Composable
fun ResendCodeLabel(countdown: State<Long?>) {
    val left = countdown.value
    Text(if (left == null) "重新發送" else "重新發送 (${left / 1000}s)")
}
