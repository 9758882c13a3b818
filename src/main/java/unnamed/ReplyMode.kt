/*
 * Three reply modes, each paired with a lowercase string key that matches its name.
 */
package unnamed

enum class ReplyMode(val key: String) {
    NONE("none"),

    QUOTE_REPLY("quote_reply"),

    THREAD("thread");

    companion object
}
