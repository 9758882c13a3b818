/*
 * Exposes string operations; suspend execute of a kke list returns tj6 and may throw
 * JSONException.
 */
package unnamed

import org.json.JSONException

interface OperationExecutor {
    val operations: List<String>

    @Throws(JSONException::class)
    suspend fun execute(operations: List<kke>): tj6
}
