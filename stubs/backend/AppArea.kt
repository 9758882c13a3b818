// The backend stand-in, not the real API server: the app area (getAppUpdateStrategy).
package backend

/**
 * The released and the oldest supported version per platform. A version below the oldest
 * supported one must update (type 2), one below the released one may update (type 1), else 0.
 */
class AppArea : Area {
    class Release(var latest: String, var minimum: String)

    val releases: MutableMap<String, Release> = mutableMapOf("android" to Release("3.0.7", "2.0.0"))

    override fun routes() = listOf(
        Route("GET", "getAppUpdateStrategy") { call ->
            val release = releases[call.query["os"]] ?: return@Route Reply.code(404, "unknown os")
            val version = call.query["version"].orEmpty()
            val type = when {
                compare(version, release.minimum) < 0 -> 2
                compare(version, release.latest) < 0 -> 1
                else -> 0
            }
            val text = if (type == 0) "" else "Version ${release.latest} is available."
            Reply.ok(mapOf("update_type" to type, "title" to if (type == 0) "" else "Update", "message" to text))
        },
    )

    /** Compares dotted versions number by number: "3.0.10" is after "3.0.9". */
    private fun compare(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
