/*
 * Holds three optional identifier strings, each defaulting to null.
 */
package unnamed

class ProjectConfig(
    val projectId: String? = null,
    val appId: String? = null,
    val apiKey: String? = null
)
