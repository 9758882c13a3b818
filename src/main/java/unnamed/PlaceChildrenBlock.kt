/*
 * Placement step for ActionRowMeasurePolicy. It places the text at x 0 and the measured y, then
 * the dismiss and action children, if present, at their computed positions. placeRelative mirrors
 * x in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceChildrenBlock(
    val textPlaceable: Placeable,
    val textY: Int,
    val dismissPlaceable: Placeable?,
    val dismissX: Int,
    val dismissY: Int,
    val actionPlaceable: Placeable?,
    val actionX: Int,
    val actionY: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            textPlaceable.placeRelative(0, textY)

            val dismiss = dismissPlaceable
            if (dismiss != null) {
                dismiss.placeRelative(dismissX, dismissY)
            }

            val action = actionPlaceable
            if (action != null) {
                action.placeRelative(actionX, actionY)
            }
        }
    }
}
