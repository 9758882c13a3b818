/*
 * Builds the two chat id entries, for the user's own id and the seller's id, only when both
 * objects are present and the init state is SUCCEEDED. In every other case it returns null.
 */
package unnamed

import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.product.ProductSeller
import com.ralverex.popchillapp.data.models.sendbird.InitState

fun sendbirdChannelEssentialsCoroutine(
    userData: UserData?,
    sellerInfo: ProductSeller?,
    initState: InitState?
): Map<String, String>? {
    if (userData != null && sellerInfo != null && initState == InitState.SUCCEEDED) {
        val userId = userData.userId
        val essentialsMap = mapOf(
            "CHAT_MY_USER_ID" to userId.toString(),
            "CHAT_OTHER_USER_ID" to sellerInfo.id.toString()
        )
        return essentialsMap
    }
    return null
}
