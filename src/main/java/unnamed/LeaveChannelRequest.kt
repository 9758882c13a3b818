/*
 * Request for a user to leave a group channel, with the channel in the URL and the user id in a
 * JSON body.
 */
package unnamed

internal class LeaveChannelRequest(
    channelUrl: String,
    override val userId: String
): LeaveRequest {

    /**
     * The channel URL is encoded before it is put into the endpoint template, once at
     * construction.
     */
    override val url: String = String.format(
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_LEAVE.publicUrl(),
        UrlEncoder.encode(channelUrl)
    )

    /**
     * The getter builds a new body on each read.
     */
    override val body: RequestBody
        get() =
            with (JsonObject()) {
                put("user_id", userId)
                // The operator flag goes through putIf with DefaultFalseSupplier as its condition.
                putIf(this, "should_remove_operator_status", true, DefaultFalseSupplier())
                toRequestBody()
            }
}
