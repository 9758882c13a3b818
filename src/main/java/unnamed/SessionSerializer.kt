/*
 * Stores SessionData as JSON: a builds a default from defaultProvider.get(null) with two null
 * fields, c decodes the whole stream, and b writes the encoded bytes.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.FileInputStream

internal class SessionSerializer(val defaultProvider: SessionDefaultsProvider) :
    d5j<SessionData> {

    override fun a(): SessionData = SessionData(defaultProvider.get(null), null, null)

    override fun c(input: FileInputStream): SessionData {

        try {
            return JsonCodec.DEFAULT.decodeFromString(
                SessionData.serializer(),
                input.readAll().decodeToString()
            )
        } catch (serialization: Exception) {
            // Any read or parse failure becomes a DataStore CorruptionException.
            throw CorruptionException("Cannot parse session data", serialization)
        }
    }

    override fun b(t: SessionData, output: FileSink) {
        output.outputStream.write(JsonCodec.DEFAULT.encodeToString(SessionData.serializer(), t).encodeToByteArray())
    }
}
