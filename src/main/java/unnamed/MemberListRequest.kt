/*
 * Builds the request for listing a group channel's members. The URL is the members endpoint with
 * the channel URL encoded into it. getParams puts paging, order and filters into the query. It
 * adds token and nickname prefix only when they are non-null, and always asks for read receipt,
 * delivery receipt and mute details.
 */
package unnamed

class MemberListRequest(
    channelUrl: String,
    val token: String?,
    val limit: Int,
    val operatorFilter: OperatorFilter,
    val mutedFilter: MuteFilter,
    val order: ChannelOrder,
    val memberStateFilter: MemberStateFilter,
    val nicknamePrefix: String?
) : QueryParamsRequest {

    override val url: String = String.format(
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MEMBERS.publicUrl(),
        UrlEncoder.encode(channelUrl)
    )

    override val isAuthRequired: Boolean
        get() = false

    override fun getParams(): Map<String, String>? {
        // A linked map keeps parameters in the order they are added below.
        val params = linkedMapOf<String, String>()

        token?.let {
            params["token"] = it
        }

        params["limit"] = limit.toString()

        params["order"] = order.value

        params["operator_filter"] = operatorFilter.value

        // Each mute filter maps to its own lowercase query value; the when is exhaustive over the
        // three enum cases.
        val muteFilterValue = when (mutedFilter) {
            MuteFilter.ALL -> "all"
            MuteFilter.MUTED -> "muted"
            MuteFilter.UNMUTED -> "unmuted"
        }
        params["muted_member_filter"] = muteFilterValue

        params["member_state_filter"] = memberStateFilter.value

        nicknamePrefix?.let {
            params["nickname_startswith"] = it
        }

        params["show_read_receipt"] = "true"
        params["show_delivery_receipt"] = "true"
        params["show_member_is_muted"] = "true"

        return params
    }
}
