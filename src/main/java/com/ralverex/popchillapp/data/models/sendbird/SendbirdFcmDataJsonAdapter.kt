/*
 * Converts SendbirdFcmData to and from JSON by mapping six snake_case keys to constructor fields
 * through per-type adapters from the Moshi instance, including ones for Channel and Sender.
 * fromJson gathers values into nullable locals in whatever order the keys arrive and ignores
 * unknown keys. channel, message_id and message fail on an explicit null while reading, and fail
 * again once the object closes if they never appeared. The other three fields accept null or
 * absence. toJson emits all six keys in declaration order and refuses a null object.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendbirdFcmDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendbirdFcmData>() {
    /**
     * selectName returns a position in this list, matched by the when branches below: 0 is channel
     * and 5 is unread_message_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel",
            "message_id", "message", "push_title", "sender", "unread_message_count")

    private val channelAdapter: JsonAdapter<Channel> = moshi.adapter(Channel::class.java,
            emptySet(), "channel")

    /**
     * A primitive long adapter is used because messageId is a non-null Long in the model.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "messageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pushTitle")

    private val nullableSenderAdapter: JsonAdapter<Sender?> = moshi.adapter(Sender::class.java,
            emptySet(), "sender")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "unreadMessageCount")

    override fun fromJson(reader: JsonReader): SendbirdFcmData {
        // Example: {"channel":{...},"message_id":5,"message":"hi"} leaves pushTitle, sender and
        // unreadMessageCount null, which the constructor accepts.
        var channel: Channel? = null
        var messageId: Long? = null
        var message: String? = null
        var pushTitle: String? = null
        var sender: Sender? = null
        var unreadMessageCount: Int? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required field throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> {
                    channel = channelAdapter.fromJson(reader)
                    if (channel == null) {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                }
                1 -> {
                    messageId = longAdapter.fromJson(reader)
                    if (messageId == null) {
                        throw Util.unexpectedNull("messageId", "message_id", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                3 -> pushTitle = nullableStringAdapter.fromJson(reader)
                4 -> sender = nullableSenderAdapter.fromJson(reader)
                5 -> unreadMessageCount = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Reached only when the key never appeared, because explicit nulls have already thrown
        // inside the loop.
        if (channel == null) {
            throw Util.missingProperty("channel", "channel", reader)
        }
        if (messageId == null) {
            throw Util.missingProperty("messageId", "message_id", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        // After the three checks, the required locals are smart-cast to non-null for the
        // constructor.
        return SendbirdFcmData(
                channel,
                messageId,
                message,
                pushTitle,
                sender,
                unreadMessageCount
        )
    }

    override fun toJson(writer: JsonWriter, value: SendbirdFcmData?) {
        // A null object is rejected rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        channelAdapter.toJson(writer, value.channel)
        writer.name("message_id")
        longAdapter.toJson(writer, value.messageId)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("push_title")
        nullableStringAdapter.toJson(writer, value.pushTitle)
        writer.name("sender")
        nullableSenderAdapter.toJson(writer, value.sender)
        writer.name("unread_message_count")
        nullableIntAdapter.toJson(writer, value.unreadMessageCount)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact result length: 21 for "GeneratedJsonAdapter(", 15 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SendbirdFcmData").append(')') }
}
