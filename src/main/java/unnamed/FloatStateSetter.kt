/*
 * Function object that passes the held state's current value to setLayerValue each time a
 * GraphicsLayerScope invokes it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class FloatStateSetter(private val valueState: MutableState<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.setLayerValue(valueState.value)
    }
}
