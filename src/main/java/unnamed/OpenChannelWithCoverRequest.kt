/*
 * Request whose a() puts each non-null field into a string map under its snake_case key, then
 * passes that map and coverFile, under "cover_file", to e47.c. The url is the OPENCHANNELS public
 * URL, and l() returns false.
 */
package unnamed

import java.io.File

class OpenChannelWithCoverRequest(
    val name: String?,
    val channelUrl: String?,
    val coverFile: File,
    val data: String?,
    val customType: String?,
    val operatorIds: List<String>?,
    val isEphemeral: Boolean?,
) : asf {
    override fun a(): vhh {
        val hashState = HashMap<String, String>()
        name?.let { hashState["name"] = it }
        channelUrl?.let { hashState["channel_url"] = it }
        data?.let { hashState["data"] = it }
        customType?.let { hashState["custom_type"] = it }
        // operator_ids is set only when dwd.c returns non-null for the list.
        dwd.c(operatorIds)?.let { hashState["operator_ids"] = it }
        isEphemeral?.let { hashState["is_ephemeral"] = it.toString() }

        return e47.c(coverFile, hashState, "cover_file")
    }

    override val url: String = fq2.OPENCHANNELS.publicUrl()

    override fun l(): Boolean = false
}
