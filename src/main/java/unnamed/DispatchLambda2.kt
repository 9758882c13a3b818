/*
 * Adapts one of two function shapes to a two-argument callback, chosen by kind. Kind 0 forwards a
 * BaseMessage and a SendbirdException, either possibly null, to a ConnectResultHandler. Any other
 * kind treats the arguments as a Composer and an Int flag, and runs impl as content under the
 * primary text style with centered alignment.
 */
package unnamed

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import com.sendbird.android.exception.SendbirdException

class DispatchLambda2(val kind: Int, val impl: Function2<*, *, *>) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> (impl as ConnectResultHandler).invoke(p0 as BaseMessage?, p1 as SendbirdException?)
            else -> {
                val rx = p0 as Composer
                val flag = (p1 as Number).toInt()
                // Example: flag 2 on a skipping composer skips the group. Flag 0, or any flag
                // while the composer is not skipping, runs the content.
                if ((flag and 3) != 2 || !rx.skipping) {
                    // Runs the styled content on the composer handed in by the caller
                    val styledContent: @Composable () -> Unit = {
                        @Suppress("UNCHECKED_CAST")
                        ProvideTextStyle(
                            value = TypographyResolver.fromToken(TextStyle2.Primary)
                                .copy(textAlign = TextAlign.Center),
                            content = impl as @Composable () -> Unit
                        )
                    }
                    // The wrapper is invoked on the caller's composer with 0 as its flag.
                    @Suppress("UNCHECKED_CAST")
                    (styledContent as (Composer, Int) -> Unit).invoke(rx, 0)
                } else {
                    rx.skipToGroupEnd()
                }
            }
        }
    }

}
