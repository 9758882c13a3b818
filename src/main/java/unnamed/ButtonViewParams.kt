/*
 * Describes a text button as serializable view parameters under the serial name textButton, and
 * exposes its action, width and height through the ViewParamsBase accessor overrides.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("textButton")
@SerialClassMarker
data class ButtonViewParams(
    val type: TextViewType,
    val action: TextViewAction? = null,
    val width: Dimension = Dimension(0),
    val height: Dimension = Dimension(1),
    val viewStyle: TextViewStyle = TextViewStyle(),
    val text: String,
    val maxTextLines: Int = 1,
    val textStyle: TextStyle2? = null
): ViewParamsBase() {
    override fun actionOf(): TextViewAction? = action

    override fun heightOf(): Dimension = height

    override fun widthOf(): Dimension = width
}
