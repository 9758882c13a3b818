package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a container with layout orientation and items
 */
@Serializable
@SerialName("box")
@ViewParamsInfo
data class BoxViewParams(
    val type: TextViewType,
    override val action: TextViewAction? = null,
    override val width: Dimension = Dimension(0),
    override val height: Dimension = Dimension(1),
    val viewStyle: TextViewStyle = TextViewStyle(),
    val align: Alignment = Alignment(0),
    @SerialName("layout")
    val orientation: Orientation = Orientation.Row,
    val items: List<ViewParamsBase>? = null
) : ViewParamsBase()
