/*
 * Serializable parameters for a view named "cascadeView" in serialized form; unknown JSON keys are
 * ignored. Only `type` and `items` are required; every other property has a default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@SerialName("cascadeView")
@JsonIgnoreUnknownKeys
data class CascadeViewParams(
    val type: TextViewType,
    override val action: TextViewAction? = null,
    override val width: Dimension = Dimension.Fill,
    override val height: Dimension = Dimension.Hug,
    val viewStyle: TextViewStyle = TextViewStyle(),
    val items: List<TemplateMessage>,
    val cascadeStyle: CascadeStyle = CascadeStyle()
): ViewParamsBase() {
    companion object
}
