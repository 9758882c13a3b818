package unnamed

import com.onesignal.common.exceptions.BackendException
import org.json.JSONException

/**
 * jwtToken may be null. Both calls can throw BackendException, and setAlias can also throw
 * JSONException.
 */
interface AliasBackendService {

    /**
     * Register the provided aliases against the user.
     */
    @Throws(BackendException::class, JSONException::class)
    suspend fun setAlias(
        appId: String,
        onesignalId: String,
        aliasLabel: String,
        aliases: Map<String, String>,
        jwtToken: String?,
    ): Map<String, String>

    /**
     * Delete the alias for the provided [aliasId].
     */
    @Throws(BackendException::class)
    suspend fun deleteAlias(
        appId: String,
        onesignalId: String,
        aliasLabel: String,
        aliasId: String,
        jwtToken: String?,
    )
}
