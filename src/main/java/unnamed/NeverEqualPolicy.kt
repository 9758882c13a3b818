/*
 * Combines a Compose snapshot policy that treats every write as a change with protobuf helpers
 * that keep fields a message does not recognize. mergeUnknownField splits the current tag into a
 * field number and a wire type, reads the value, and stores it under a rebuilt tag. Groups recurse
 * into a nested set. mutableUnknownFields must be called before anything is stored into a
 * message's set.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import java.io.IOException

object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    /**
     * This is always false, so writing a value equal to the old one still notifies readers.
     */
    override fun equivalent(a: Any?, b: Any?) = false
    override fun toString() = "NeverEqualPolicy"

    // Reads one field that the message does not know into the given unknown-field set
    @JvmStatic
    @Throws(IOException::class)
    fun mergeUnknownField(depth: Int, fields: Any, reader: FieldReader): Boolean {
        val input = reader.input
        val tag = reader.tag
        // The low three bits are the wire type and the rest is the field number: tag 26 gives
        // field 3, wire type 2.
        val fieldNumber = tag ushr 3
        when (tag and 7) {
            0 -> {
                reader.requireWireType(0)
                // The stored key rebuilds the original tag. A varint in field 3 is stored under
                // 24, and the other cases OR in their own wire type.
                val value = input.readInt64()
                (fields as UnknownFields).store(fieldNumber shl 3, value)
                return true
            }

            1 -> {
                reader.requireWireType(1)
                val value = input.readFixed64()
                (fields as UnknownFields).store((fieldNumber shl 3) or 1, value)
                return true
            }

            2 -> {
                val bytes = reader.readBytes()
                (fields as UnknownFields).store((fieldNumber shl 3) or 2, bytes)
                return true
            }

            3 -> {
                val group = UnknownFields.create()
                val startTag = fieldNumber shl 3
                val nextDepth = depth + 1
                // Nesting of 100 or more levels is reported as a failure instead of recursing
                // further.
                if (nextDepth < 100) {
                    // Nested fields are read until the reader returns Int.MAX_VALUE or a nested
                    // call returns false, which is how an end-group tag stops the loop.
                    while (reader.nextField() != Int.MAX_VALUE && mergeUnknownField(nextDepth, group, reader)) {
                    }
                    // The loop must have stopped on the end tag for this same field number: field
                    // 3 opens with 27 and must close with 28.
                    if ((startTag or 4) == reader.tag) {
                        // The nested set is sealed before it is stored, so later writes cannot
                        // change it.
                        if (group.isMutable) {
                            group.isMutable = false
                        }
                        (fields as UnknownFields).store(startTag or 3, group)
                        return true
                    }
                    ParseFailures.fail("Protocol message end-group tag did not match expected tag.")
                    return false
                }
                ParseFailures.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                return false
            }

            4 -> {
                // Inside a group, an end tag returns false so the enclosing loop can check it. At
                // the top level no group is open, so the tag is reported as a failure.
                if (depth != 0) {
                    return false
                }
                ParseFailures.fail("Protocol message end-group tag did not match expected tag.")
                return false
            }

            5 -> {
                reader.requireWireType(5)
                val value = input.readFixed32()
                (fields as UnknownFields).store(5 or (fieldNumber shl 3), value)
                return true
            }

            else -> {
                ProtocolErrors.invalidWireType()
                return false
            }
        }
    }

    // Replaces the shared empty set with a fresh one before it is written to
    @JvmStatic
    fun mutableUnknownFields(message: Any): UnknownFields {
        val liteMessage = message as LiteMessage
        var fields = liteMessage.unknownFields
        // This is an identity check, so only the shared EMPTY instance is swapped and any other
        // set is returned as is.
        if (fields === UnknownFields.EMPTY) {
            fields = UnknownFields.create()
            liteMessage.unknownFields = fields
        }
        return fields
    }
}
