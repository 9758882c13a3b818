package unnamed

import com.ralverex.popchillapp.data.models.profile.UserProductDisplay

/** What a row of the seller's share list does. */
object SharingItemEvents {
    /** [onClick] opens the product; [onShare] is its share button. */
    class Handlers(val onClick: (UserProductDisplay) -> Any?, val onShare: (UserProductDisplay) -> Any?)
}
