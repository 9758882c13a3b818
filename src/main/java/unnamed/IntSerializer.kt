/*
 * Reads and writes Int values under the descriptor name "kotlin.Int". The serialize method accepts
 * any Number and converts it with toInt.
 */
package unnamed

public object IntSerializer : Observable {
    val descriptor: TypeDescriptor = NamedDescriptor("kotlin.Int", UiEvent.Refresh)

    override fun serialize(writer: JsonWriter2, value: Any) {
        writer.writeInt((value as Number).toInt())
    }
    override fun describe(): TypeDescriptor = descriptor
    override fun deserialize(decoder: ItemProviderBase): Int = decoder.readInt()
}
