/*
 * Reads the chat channel navigation arguments from a Bundle, and each one falls back to its
 * constructor default when its key is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatChannelFragmentArgs(
    val KEYCHANNELURL: String? = null,
    val productNo: String? = null,
    val orderNo: String? = null,
    val isBuyer: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatChannelFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // the app's classes.
            bundle.classLoader = ChatChannelFragmentArgs::class.java.classLoader
            // The key is KEY_CHANNEL_URL, with underscores, unlike the property name; a present
            // key holding null still yields null.
            val __channelUrl=if (bundle.containsKey("KEY_CHANNEL_URL")){
                bundle.getString("KEY_CHANNEL_URL")
            } else null
            return ChatChannelFragmentArgs(
                KEYCHANNELURL = __channelUrl,
                productNo = if (bundle.containsKey("productNo")) bundle.getString("productNo") else null,
                orderNo = if (bundle.containsKey("orderNo")) bundle.getString("orderNo") else null,
                isBuyer = if (bundle.containsKey("isBuyer")) bundle.getBoolean("isBuyer") else true,
            )
        }
    }
}
