/*
 * Copies channel URL, limit and category from the query params once at construction; enabled
 * starts false, dirty true and text empty.
 */
package unnamed

class SessionState2(val repository: ApiClient, params: ListQueryParams) {
    val hint: String = params.channelUrl

    var enabled: Boolean = false

    val limit: Int = params.limit

    val formatter: ChannelCategory = params.channelCategory

    var dirty: Boolean = true

    var text: String = ""
}
