/*
 * Sealed base for primitive values serialized with JsonPrimitiveSerializer. toString returns each
 * subclass's describe, and every subclass must also define isEmpty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = JsonPrimitiveSerializer::class)
public sealed class SerializedValue : PrimitiveType() {
    public override fun toString(): String = describe()

    public abstract fun isEmpty(): Boolean

    public abstract fun describe(): String
}
