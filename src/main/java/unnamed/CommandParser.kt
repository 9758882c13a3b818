/*
 * Turns a raw chat message into a typed command. The first four characters name the message type,
 * and the rest is a JSON payload passed to the command class for that type. Types that need the
 * API client get the session as well. Unknown types are logged and discarded, and any exception
 * thrown while building a command is logged too, so decode returns either a command or null.
 */
package unnamed

class CommandParser(
    val session: ApiClient
) : CommandDecoder {

    override fun decode(message: String): ChatCommand? {
        val type = message.take(4)
        // Everything after the four-character prefix: "MESG{\"a\":1}" leaves {\"a\":1} as the
        // payload.
        val json = message.takeLast(message.length - 4)
        return try {
            when {
                type == MessageType2.READ.name -> {
                    // A READ whose payload has a req_id key becomes a TypedRequest with its ts
                    // field set to 0; any other READ becomes a ReadReceiptEvent.
                    if (json.contains("\"req_id\"")) {
                        val request: ChatCommand = TypedRequest(MessageType2.READ, json, false)
                        JsonHelper.putLong(request.payload, "ts", 0L)
                        request
                    } else {
                        ReadReceiptEvent(session, json)
                    }
                }

                type == MessageType2.SYEV.name -> SystemEventCommand(session, json)

                type == MessageType2.DLVR.name -> DeliveryCommand(MessageType2.DLVR, json, false)
                type == MessageType2.MESG.name -> UserMessageCommand(MessageType2.MESG, json, false)
                type == MessageType2.FILE.name -> FileMessageCommand(MessageType2.FILE, json, false)
                type == MessageType2.BRDM.name -> TaggedCallbackHandler(MessageType2.BRDM, json, false)
                type == MessageType2.ADMM.name -> TextLabelField(MessageType2.ADMM, json, false)

                type == MessageType2.MEDI.name -> StringTargetHolder(MessageType2.MEDI, json)
                type == MessageType2.FEDI.name -> FileMessageEditCommand(MessageType2.FEDI, json)
                type == MessageType2.AEDI.name -> AdminMessageEditCommand(MessageType2.AEDI, json)

                type == MessageType2.MRCT.name -> MessageReactionCommand(session, json)

                type == MessageType2.DELM.name -> DeleteMessageCommand(json)
                type == MessageType2.MTHD.name -> MessageThreadCommand(session, json)

                type == MessageType2.ENTR.name -> EnterChannelCommand(json)
                type == MessageType2.EXIT.name -> ExitChannelCommand(json)

                type == MessageType2.MCNT.name -> MemberCountCommand(json)

                type == MessageType2.PEDI.name -> PollEditCommand(json)

                type == MessageType2.VOTE.name -> ConfigurableRequest(MessageType2.VOTE, json, false)

                else -> {
                    // The type alone is logged at warn level, while the full message is logged
                    // only at debug level.
                    Logger2.warn("Discard a command: $type")
                    Logger2.debug("Discard a command: $message")
                    null
                }
            }
        } catch (tr: Exception) {
            // Exceptions from any command constructor are logged and turned into null, so one
            // malformed message does not end decoding.
            Logger2.error(tr)
            null
        }
    }
}
