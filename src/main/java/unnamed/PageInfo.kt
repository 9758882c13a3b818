/*
 * Holds a page id and page index that round-trip through JSONObject under the pageId and pageIndex
 * keys.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

open class PageInfo {
    var pageId: String? = null
    var pageIndex: String? = null

    constructor(jsonObject: JSONObject) {
        // With a null fallback, an absent key leaves the field null.
        pageId = jsonObject.optString(PAGE_ID, null)
        pageIndex = jsonObject.optString(PAGE_INDEX, null)
    }

    fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // In org.json, putting a null value removes the key, so null fields are left out of
            // the output.
            jsonObject.put(PAGE_ID, pageId)
            jsonObject.put(PAGE_INDEX, pageIndex)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    companion object {
        const val PAGE_ID = "pageId"
        const val PAGE_INDEX = "pageIndex"
    }
}
