package unnamed

import androidx.compose.runtime.Composer

/**
 * Composable lambda with three arguments that shows title and ignores scope.
 */
class TitleContent2(val title: String): LambdaBase(3), TriFunction<WeightModifiers, Composer, Int, Unit> {
    override fun invoke(scope: WeightModifiers, composer: Composer, changed: Int) {
        // nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only title is passed; the other arguments are null, zero or false.
            tpk.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
    }
}
