/*
 * Encodes a ReportPayload into a byte array with the encoder held in ServiceRegistry.registry. An
 * IOException during encoding is swallowed, so the caller gets whatever bytes were written before
 * it, possibly an empty array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrayConverter implements PayloadTransformer {
    @Override
    public final Object apply(Object obj) {
        ReportPayload payload = (ReportPayload) obj;
        payload.getClass();
        wug dataEncoder = ServiceRegistry.registry;
        dataEncoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            dataEncoder.a(payload, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
