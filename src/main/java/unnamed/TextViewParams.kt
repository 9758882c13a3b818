/*
 * Serializable parameters for a text view, registered under the serial name "text"; type and text
 * are the only required fields, and every other field has a default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text")
data class TextViewParams(
	val type: TextViewType,
	override val action: TextViewAction? = null,
	override val width: Dimension = Dimension(0),
	override val height: Dimension = Dimension(1),
	val viewStyle: ViewStyle = ViewStyle(),
	val align: Alignment = Alignment(),
	val text: String,
	val maxTextLines: Int? = null,
	val textStyle: TextStyle2 = TextStyle2(),
) : ViewParamsBase()
