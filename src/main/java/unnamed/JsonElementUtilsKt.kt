/*
 * Supports JSON element handling by building the unquoted-literal descriptor and converting
 * literal values to Int with range checks.
 */
package unnamed

import kotlinx.serialization.json.internal.JsonDecodingException

internal val unquotedLiteralSerializer = run {
    SerializerRegistry.lookup(StringTypeToken)
    FlowStateCollectKt.createDescriptor(
        SingletonHolder,
        "kotlinx.serialization.json.JsonUnquotedLiteral"
    )
}

internal fun throwInvalidElementType(primitive: PrimitiveType, expected: String) {
    val className = primitive::class
    throw IllegalArgumentException("Element $className is not a $expected")
}

/**
 * 解析 SerializedValue 為 Int。
 */
internal fun parseIntLiteral(literal: SerializedValue): Int {
    val value = try {
        LiteralLexer(literal.describe()).readLong()
    } catch (e: JsonDecodingException) {
        throw NumberFormatException(e.message)
    }

    // The literal is read as a Long first, so a value such as 3000000000 parses but fails this
    // range check with its own message.
    if (value !in Int.MIN_VALUE..Int.MAX_VALUE) {
        throw NumberFormatException("${literal.describe()} is not an Int")
    }
    return value.toInt()
}
