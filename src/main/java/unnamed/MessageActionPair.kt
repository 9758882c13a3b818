/*
 * Pairs a message with its action, exposes both through their base types, and serializes them into
 * one JSON object under message and action.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class MessageActionPair(
    private val _message: Message2,
    private val _result: MessageAction,
) : MessageActionEvent {

    override val message: BaseMessage
        get() = _message

    override val result: BaseMessageAction
        get() = _result

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject()
            .put("message", _message.toJSONObject())
            .put("action", _result.toJSONObject())
    }
}
