/*
 * Function object that forwards the scope, the styles array and the scale to CalcUtils.compute,
 * with false fixed as its second argument.
 */
package unnamed

class TextStyleScaler(
    private val styles: Array<StyleEntry>
) : (ResultItem.PlacementScope, Float) -> Any {
    override fun invoke(scope: ResultItem.PlacementScope, scale: Float): Any {
        return CalcUtils.compute(
            scope,
            false,
            styles,
            scale
        )
    }
}
