/*
 * Error-log record with a message, a timestamp in epoch seconds and a file name derived from that
 * timestamp. toString renders the timestamp and message as JSON.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class ErrorLogEntry {

	var timestamp: Long? = null
	var fileName: String? = null
	var errorMessage: String? = null

	constructor()

	constructor(errorMessage: String?){
		val localTimestamp = System.currentTimeMillis()/1000
		this.timestamp = localTimestamp
		this.errorMessage = errorMessage
		// A timestamp of 42, for example, gives the file name error_log_42.json.
		this.fileName = StringBuffer("error_log_").append(localTimestamp).append(".json").toString()
	}

	/**
	 * A null timestamp is skipped, and putting a null message drops that key. If building the JSON
	 * throws, the default object string is returned.
	 */
	override fun toString(): String {
		val value = try {
			JSONObject().apply {
				timestamp?.let { put("timestamp", it) }
				put("error_message", errorMessage)
			}
		} catch (e: JSONException) {
			null
		}
		return value?.toString() ?: super.toString()
	}
}
