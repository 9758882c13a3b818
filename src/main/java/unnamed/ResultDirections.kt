package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** From the picture search's camera to the results of [imagePath]. */
data class ResultDirections(val imagePath: String, val isTakeCapture: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_to_search_by_picture_result

    override val arguments: Bundle get() = bundleOf("imagePath" to imagePath, "isTakeCapture" to isTakeCapture)
}
