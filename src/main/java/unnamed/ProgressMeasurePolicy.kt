/*
 * The layout step used by progressModifier. It lets the content take 20 dp more height and reports
 * the measured height minus those 20 dp, so a 10 dp vertical padding that follows doesn't change
 * the size seen by other layouts.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

val ProgressMeasurePolicy: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    // Give the content room for the vertical padding, but report the height without it
    val verticalPadding = 10.dp.roundToPx()
    val totalPadding = verticalPadding * 2
    val placeable = measurable.measure(constraints.offset(0, totalPadding))
    val measuredWidth = placeable.width
    val measuredHeight = placeable.height - totalPadding

    layout(measuredWidth, measuredHeight) {
        // Moving the content up by the top padding brings the padded content back to the layout's
        // origin.
        placeable.place(0, -verticalPadding)
    }
}
