/*
 * Contract for keeping influence state: its type, the direct id, the indirect ids and received
 * ids, plus saving, caching and resetting.
 */
package unnamed

import org.json.JSONArray

interface InfluenceStore {
    val idTag: String
    var influenceType: mg9?
    val currentSessionInfluence: fg9?
    val lastReceivedIds: JSONArray?

    var directId: String?
    var indirectIds: JSONArray?
    val channelType: gg9?

    fun saveLastId(lastId: String): Unit
    fun cacheState()
    fun resetAndInitInfluence(): Unit
}
