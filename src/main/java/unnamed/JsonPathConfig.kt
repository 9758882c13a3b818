/*
 * Parses one JSON object into a name, an optional value, a path type and an ordered list of path
 * segments.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class JsonPathConfig @Throws(JSONException::class) constructor(json: JSONObject) {
    /**
     * name is required: getString throws JSONException when it is missing, which the constructor
     * declares.
     */
    val name: String = json.getString("name")
    val value: String = json.optString("value")
    val pathType: String = json.optString("path_type", "absolute")
    val path: ArrayList<JsonPathSegment> = ArrayList<JsonPathSegment>().also { list ->
        json.optJSONArray("path")?.let { pathArray ->
            for (i in 0 until pathArray.length()) {
                list.add(JsonPathSegment(pathArray.getJSONObject(i)))
            }
        }
    }
}
