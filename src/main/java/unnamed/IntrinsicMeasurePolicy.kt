/*
 * Lets a modifier answer intrinsic size queries by running its own measure on a wrapped child.
 * Each default method turns the intrinsic scope into a MeasureScope and wraps the child in
 * IntrinsicSizeModifier, tagged Min or Max and Width or Height. It then measures with constraints
 * that bound only the known side and reads the other side from the result. Implementers provide
 * only measure.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

public interface IntrinsicMeasurePolicy : Modifier.Element {

    public abstract fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult

    /**
     * Constraints(maxWidth = width) allows widths from 0 to the given width and any height. With
     * width 100, the returned height is what measure reports when the child is asked for its max
     * intrinsic height.
     */
    public fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        return measure(
            MeasureScopeWrapper(scope, scope.layoutDirection),
            IntrinsicSizeModifier(
                measurable,
                IntrinsicMinMax.Max,
                IntrinsicDimension.Height
            ),
            Constraints(maxWidth = width)
        ).height
    }

    public fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        return measure(
            MeasureScopeWrapper(scope, scope.layoutDirection),
            IntrinsicSizeModifier(
                measurable,
                IntrinsicMinMax.Min,
                IntrinsicDimension.Height
            ),
            Constraints(maxWidth = width)
        ).height
    }

    public fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
        return measure(
            MeasureScopeWrapper(scope, scope.layoutDirection),
            IntrinsicSizeModifier(
                measurable,
                IntrinsicMinMax.Max,
                IntrinsicDimension.Width
            ),
            Constraints(maxHeight = height)
        ).width
    }

    /**
     * The width queries mirror the height ones: the height is the bounded side and the width is
     * read from the result.
     */
    public fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
        return measure(
            MeasureScopeWrapper(scope, scope.layoutDirection),
            IntrinsicSizeModifier(
                measurable,
                IntrinsicMinMax.Min,
                IntrinsicDimension.Width
            ),
            Constraints(maxHeight = height)
        ).width
    }

}
