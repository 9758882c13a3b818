/*
 * Serializable vertical alignment with fixed serial names. Every offset sets bit 4, giving Center
 * 16, Top 48 and Bottom 80.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sendbird.message.template.consts.VerticalAlign")
enum class VerticalAlign(val offset: Int) {
    @SerialName("top")
    Top(1 shl 5 or (1 shl 4)),

    @SerialName("bottom")
    Bottom(1 shl 6 or (1 shl 4)),

    @SerialName("center")
    Center(1 shl 4),
}
