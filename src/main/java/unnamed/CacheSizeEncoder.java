/*
 * Encodes a CacheSizeRange into a FieldWriter as two tagged fields. The static block builds one
 * EncoderField per field, each carrying annotations made from a CacheStats map with an IntTag of 1
 * or 2. encode then casts its arguments and writes start under the first field and end under the
 * second.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ProtoEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final EncoderField CURRENT_CACHE_SIZE_BYTES;
    public static final EncoderField MAX_CACHE_SIZE_BYTES;

    static {
        HashMap currentCacheSizeTags = ProtoMaps.createMap(CacheStats.class, new IntTag(1));
        CURRENT_CACHE_SIZE_BYTES = new EncoderField("currentCacheSizeBytes", CrashLogger.annotations(currentCacheSizeTags));
        HashMap maxCacheSizeTags = ProtoMaps.createMap(CacheStats.class, new IntTag(2));
        MAX_CACHE_SIZE_BYTES = new EncoderField("maxCacheSizeBytes", CrashLogger.annotations(maxCacheSizeTags));
    }

    @Override
    public final void encode(Object instance, Object instance2) throws IOException {
        // A null range gets through this cast and then fails with NullPointerException on the
        // first field read; any other type fails with ClassCastException.
        CacheSizeRange cacheSize = (CacheSizeRange) instance;
        FieldWriter fieldWriter = (FieldWriter) instance2;
        fieldWriter.add(CURRENT_CACHE_SIZE_BYTES, cacheSize.start);
        fieldWriter.add(MAX_CACHE_SIZE_BYTES, cacheSize.end);
    }
}
