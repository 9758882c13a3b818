/*
 * Serializable orientation whose JSON names are "row" and "column", each also carrying an integer
 * value.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sendbird.message.template.consts.Orientation")
enum class Orientation(val value: Int) {
    @SerialName("row")
    Row(0),

    @SerialName("column")
    Column(1);
}
