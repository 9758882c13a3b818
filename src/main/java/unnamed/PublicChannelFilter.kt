/*
 * Lists three channel filters, each carrying its lowercase string value.
 */
package unnamed

enum class PublicChannelFilter(val value: String) {
    ALL("all"),
    PUBLIC("public"),
    PRIVATE("private"),
    ;

    companion object
}
