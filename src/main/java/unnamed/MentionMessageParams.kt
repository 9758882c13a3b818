/*
 * Holds the parameters of a MESG-type message that can mention users. Most values go to
 * BaseMessage2, while the template, target languages and extra data stay here. toJson starts from
 * the base JSON and then adds the target languages and the mention template.
 */
package unnamed

class MentionMessageParams(
    reqId: String?,
    createdAt: Long,
    channelUrl: String,
    message: String, data: String?, customType: String?, mentionType: MentionType?,
    val mentionedMessageTemplate: String?,
    mentionedUserIds: List<String>?,
    pushOption: PushOption?,
    mentionedUsers: List<User>?,
    val targetLangs: List<String>?,
    appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    parentMessageId: Long?,
    isReplyToChannel: Boolean,
    isSilent: Boolean,
    val extraData: ThrowingSupplier?
) : BaseMessage2(
    MessageType2.MESG,
    reqId,
    message,
    createdAt,
    channelUrl,
    data,
    customType,
    mentionType,
    mentionedUserIds,
    pushOption,
    mentionedUsers,
    appleCriticalAlertOptions,
    isReplyToChannel, isSilent, parentMessageId
) {

    /**
     * extraData is what the base class gets back from supplier().
     */
    override fun supplier() = extraData

    override fun toJson(): JsonObject {
        val json = baseJson()
        // Null and empty lists are both left out of the JSON.
        json.putIf("target_langs", targetLangs) { !targetLangs.isNullOrEmpty() }
        json.putIf("silent", false, FalseProvider(0))
        json.await("mentioned_message_template", mentionedMessageTemplate)
        return json
    }
}
