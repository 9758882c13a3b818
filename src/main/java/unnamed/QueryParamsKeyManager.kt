/*
 * Puts three unrelated helpers on one singleton: constructPrimitive turns a codec key into a
 * primitive, pointerHoverIcon appends a hover-icon element to a modifier, and addQueryOptions
 * writes request flags into a query map.
 */
package unnamed

import java.security.GeneralSecurityException

object QueryParamsKeyManager : KeyManager {

    @Throws(GeneralSecurityException::class)
    override fun constructPrimitive(key: BaseCodec): Any {
        // The key must be a ConcreteCodec; any other BaseCodec fails the cast.
        return CodecPrimitives.create(key as ConcreteCodec)
    }

    @JvmStatic
    fun pointerHoverIcon(modifier: Modifier2, icon: PackedCache): Modifier2 {
        return modifier.then(PointerHoverIconModifierElement(icon))
    }

    @JvmStatic
    fun addQueryOptions(map: HashMap<String, String>, params: MessagePayloadFilter) {
        if (params.includeMetaArray) {
            map["with_sorted_meta_array"] = "true"
        }
        if (params.includeReactions) {
            map["include_reactions_summary"] = "true"
        }
        if (params.includeThreadInfo) {
            map["include_thread_info"] = "true"
        }
        if (params.includeParentMessageInfo) {
            map["include_parent_message_info"] = "true"
        }
    }

}
