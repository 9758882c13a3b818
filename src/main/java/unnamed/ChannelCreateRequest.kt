/*
 * Builds the multipart body for creating a group channel. The member ids, the operator ids and
 * each option that is set become text fields, and the cover file is attached under "cover_file".
 * url is fixed when the object is built, but getState reads params and the current user each time
 * it is called.
 */
package unnamed

import java.io.File

class ChannelCreateRequest(
    private val params: GroupChannelCreateParams,
    private val coverFile: File,
    override val channelName: String
) : ResultProvider {

    override val url: String = ApiEndpoint.GROUPCHANNELS.publicUrl()

    override fun getState(): RequestBody2 {
        val payload = HashMap<String, String>()

        // The current user is added after the chosen members, so a logged-in user is always a
        // member. distinct() keeps first occurrences: [u1, me, u2] plus me gives [u1, me, u2].
        val usersList = mutableListOf<String>()
        ListHelpers.toIdList(params.getUserList(), IdListDefault.INSTANCE) { it.data.id }?.let { usersList.addAll(it) }
        CurrentUserHolder.getCurrentUser()?.data?.id?.let { usersList.add(it) }
        val distinctUsers = usersList.distinct()

        val operatorsList = ListHelpers.toIdList(params.getOperatorList(), null) { it.data.id }?.distinct()

        // user_ids is always sent, falling back to a comma join when encoding returns null.
        // operator_ids is left out when the list is null or encoding returns null.
        payload["user_ids"] = UrlUtils.encodeIds(distinctUsers) ?: distinctUsers.joinToString(",")
        if (operatorsList != null) {
            UrlUtils.encodeIds(operatorsList)?.let { payload["operator_ids"] = it }
        }

        // Options left null are omitted; set options are sent as text, with booleans as true or
        // false.
        params.isSuper?.let { payload["is_super"] = it.toString() }
        params.isBroadcast?.let { payload["is_broadcast"] = it.toString() }
        params.isExclusive?.let { payload["is_exclusive"] = it.toString() }
        params.isPublic?.let { payload["is_public"] = it.toString() }
        params.isEphemeral?.let { payload["is_ephemeral"] = it.toString() }
        params.isDistinct?.let { payload["is_distinct"] = it.toString() }
        params.isDiscoverable?.let { payload["is_discoverable"] = it.toString() }
        params.getChannelUrl()?.let { payload["channel_url"] = it }
        params.name?.let { payload["name"] = it }
        params.data?.let { payload["data"] = it }
        params.customType?.let { payload["custom_type"] = it }
        params.getAccessCode()?.let { payload["access_code"] = it }
        params.strict?.let { payload["strict"] = it.toString() }
        params.messageSurvivalSeconds?.let { payload["message_survival_seconds"] = it.toString() }

        return MultipartRequestBuilder.buildBasicMultipartBody(coverFile, payload, "cover_file")
    }
}
