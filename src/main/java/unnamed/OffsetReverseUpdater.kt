/*
 * Places the Placeable at x 0, y -offset, so a positive offset shifts it up; placeRelative mirrors
 * x in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class OffsetReverseUpdater(
    private val target: Placeable,
    private val offset: Int
) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        with(scope) {
            target.placeRelative(
                0,
                -offset
            )
        }
    }
}
