/*
 * Reads a saved address back from app preferences as JSON, and offers a helper that runs a remote
 * request and rethrows any failure in wrapped form.
 */
package unnamed

import android.content.Context

import com.ralverex.popchillapp.data.models.checkout.MyAddress

class CommonlyUsedAddressLoader(
    private val configCache: ConfigCache,
    private val type: Int,
    private val scene: String
) {
    suspend fun fetch(client: RemoteCallClient, request: RemoteRequest): RemoteResponse {
        return try {
            client.service.execute(request)
        } catch (e: Exception) {
            // Every Exception leaves this method as whatever wrapError returns, not only network
            // errors.
            throw RemoteCallClient.wrapError(client, e)
        }
    }

    suspend fun load(): MyAddress? {
        val sharedPreferences = configCache.context?.getSharedPreferences(
                "SHARED_PREF_KEY_CONFIG",
                Context.MODE_PRIVATE
        )
        val data = sharedPreferences?.getString(
                "KEY_CONFIG_COMMONLY_USED_ADDRESS" + "_$type " + "_$scene",
                ""
        )
        // A missing context, a missing key or an empty stored string all give null without
        // parsing.
        return if (data.isNullOrEmpty()) {
            null
        } else {
            GsonSerializer().fromJson(MyAddress::class.java, data!!) as MyAddress?
        }
    }
}
