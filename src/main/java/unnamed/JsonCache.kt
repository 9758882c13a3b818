/*
 * Process-wide map from string keys to JSONObjects, shared through a ConcurrentHashMap.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object JsonCache {

    val jsonCache = ConcurrentHashMap<String, JSONObject>()

}
