/*
 * Three message kinds, each carrying a fixed short code in value.
 */
package unnamed

enum class MessageType(val value: String) {
    ADMIN_MESSAGE("ADMM"),
    USER_MESSAGE("MESG"),
    FILE_MESSAGE("FILE");

    companion object
}
