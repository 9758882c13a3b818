/*
 * Serializable value holding one color string under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sendbird.message.template.internal.model.CSVColor")
data class CSVColor(
    val color: String
)
