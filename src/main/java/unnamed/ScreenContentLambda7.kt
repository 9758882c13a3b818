/*
 * Keeps the arguments of one ScreenContent call so that invoke can run ScreenContent again with
 * the same values and the composer it receives.
 */
package unnamed

import androidx.compose.runtime.Composer

// Restart lambda that recomposes ScreenContent with the captured arguments.
class ScreenContentLambda7(
        private val primaryColor: Long,
        private val secondaryColor: Long,
        private val enabled: Boolean,
        private val state: ScreenState,
        private val changedFlags: Int,
    ) : LambdaBase(2), Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            ScreenContent(
                primaryColor,
                secondaryColor,
                enabled,
                state,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
