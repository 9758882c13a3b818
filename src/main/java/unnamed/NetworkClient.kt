/*
 * Holds one target object whose type depends on the constructor: a request sender, or an
 * insertion-ordered map of channel states. Each group of methods casts target to its own type, so
 * calling the other group's methods throws ClassCastException. sendRequestAndParse posts protobuf
 * bytes and parses the reply. For one failure code it reads the error body and throws the mapped
 * exception instead. The remaining methods create, remove and bulk-remove ChannelState entries.
 */
package unnamed

import com.google.android.recaptcha.internal.zzhe

/**
 * リクエスト送信者、またはチャンネル状態のマップのどちらかを保持する。
 */
class NetworkClient {

    val target: Any

    constructor() {
        target = LinkedHashMap<ChannelKey, ChannelState>()
    }

    constructor(sender: RecaptchaRequestSender) {
        target = sender
    }

    private val sender: RecaptchaRequestSender
        get() = target as RecaptchaRequestSender

    /**
     * POST で送信して応答を解析する。失敗時は [zzhe] を送出する。
     */
    suspend fun sendRequestAndParse(url: String, request: ChallengeRequest): LLReg {
        // Every failure leaves this method as a zzhe. Exceptions of other types are wrapped with
        // VALUE_43 by the last catch.
        try {
            val bytes = request.zzag()
            val header = request.getHeader()
            val headers = buildMap<String, String> {
                put("Content-Type", "application/x-protobuffer")
                putAll(mapOf("XGRCK" to header))
            }

            val response = sender.sendRequest(url, "POST", bytes, headers)
            // A successful parse returns from the whole method. Only a zzhe whose b_3 equals
            // VALUE_91 falls through, with the raw body kept for error decoding; any other zzhe is
            // rethrown.
            val errorBody = try {
                return response.parseBody(LLReg.defaultInstance)
            } catch (e: zzhe) {
                if (e.b_3 != OpcodeConstant.VALUE_91) {
                    throw e
                }
                response.body
            }
            // エラー応答本文から対応する例外を取り出す
            val exception = try {
                // If the response code finds nothing, an IDLE zzhe with VALUE_83 is used. If the
                // error body itself cannot be parsed, a PARSE_FAILURE zzhe carrying the parser
                // message is thrown instead.
                val settingsProto = ErrorResponseProto.parseFrom(errorBody)
                zzhe.f[settingsProto.responseCode]
                    ?: zzhe(ConnectionState2.IDLE, OpcodeConstant.VALUE_83, null, null)
            } catch (e: Exception) {
                zzhe(ConnectionState2.SUCCESS, OpcodeConstant.PARSE_FAILURE, e.message, null)
            }
            throw exception
        } catch (e: zzhe) {
            throw e
        } catch (e: Exception) {
            throw zzhe(ConnectionState2.SUCCESS, OpcodeConstant.VALUE_43, e.message, null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val channelStates: LinkedHashMap<ChannelKey, ChannelState>
        get() = target as LinkedHashMap<ChannelKey, ChannelState>

    /**
     * getOrPut creates a state only for an unseen key, so repeated calls return the same instance.
     */
    fun getOrCreate(key: ChannelKey): ChannelState =
        channelStates.getOrPut(key) { ChannelState(key) }

    fun remove(key: ChannelKey): ChannelState? = channelStates.remove(key)

    fun removeAllMatching(appId: String): List<ChannelState> {
        // filterKeys builds a separate map, so removing from channelStates does not alter the set
        // being iterated. The result keeps insertion order and is empty when no appId matches.
        val removedKeys = channelStates.filterKeys { it.appId == appId }.keys
        return removedKeys.mapNotNull { channelStates.remove(it) }
    }
}
