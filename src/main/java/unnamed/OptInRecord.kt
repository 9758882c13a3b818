/*
 * Holds an opt-in choice with its id and token, and serializes all three to a JSONObject under
 * keys matching the property names.
 */
package unnamed

import org.json.JSONObject

class OptInRecord(val id: String, val token: String, val optedIn: Boolean) {
    fun toJSONObject(): JSONObject {
        return JSONObject()
            .put("id", this.id)
            .put("token", this.token)
            .put("optedIn", this.optedIn)
    }
}
