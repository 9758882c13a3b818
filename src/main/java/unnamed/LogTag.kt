/*
 * Log categories, each mapped to a fixed tag string that tag() returns.
 */
package unnamed

enum class LogTag {
    DEFAULT("SendbirdChat"),
    CONNECTION("SendbirdChat_CONNECTION"),
    API("SendbirdChat_API"),
    PINGER("SendbirdChat_PINGER");

    private val tag: String

    constructor(tag: String) {
        this.tag = tag
    }

    fun tag(): String {
        return tag
    }
}
