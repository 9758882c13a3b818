package unnamed

import com.ralverex.popchillapp.data.models.product.UserProductDisplay

/** A loaded product of a list with the play state of its video, as the row's player reports it. */
data class ProductPlayState(
    val product: UserProductDisplay,
    val isPlaying: Boolean = false,
    val isFullScreen: Boolean = false,
    val isLooping: Boolean = false,
    val isSoundOff: Boolean = true,
)
