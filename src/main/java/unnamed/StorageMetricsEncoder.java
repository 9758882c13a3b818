/*
 * Encodes a ProviderHolder2 by adding its provider under the single storageMetrics field, whose
 * field info is built once in the static initializer from a map keyed by StorageMetrics.class.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ValueEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldInfo STORAGE_METRICS;

    static {
        HashMap map = ProtoBuilderHelper.mapOf(StorageMetrics.class, new EncoderFactory2(1));
        STORAGE_METRICS = new FieldInfo("storageMetrics", MapEncoderFactory.copyOf(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProviderHolder2 holder = (ProviderHolder2) obj;
        ((DataEncoderContext) obj2).add(STORAGE_METRICS, holder.provider);
    }
}
