package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Styling metadata that governs how the carousel should be displayed.
 */
@Serializable
@SerialName("com.sendbird.message.template.model.CarouselStyle")
public data class CarouselStyle(
    val spacing: Int = 10,
    val maxChildWidth: Int = 240
)
