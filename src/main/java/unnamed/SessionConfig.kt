/*
 * Holds a session key and services. fromBundle splits the services string on commas and drops
 * entries z5j.fromValue maps to null. It returns null if either string is missing.
 */
package unnamed

class SessionConfig(
    val sessionKey: String,
    val services: List<z5j>
) {
    companion object Factory {
        fun fromBundle(bundle: q1a): SessionConfig? {
            val key = bundle.getStringOrNull("session_key")
            val services = bundle.getStringOrNull("services")?.split(",")?.mapNotNull {
                z5j.fromValue(it)
            }
            return if (key != null && services != null) SessionConfig(key, services) else null
        }
    }
}
