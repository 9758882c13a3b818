/*
 * Holds field entries grouped into a two-level map (resource, then attribute set, then a list)
 * together with a serialized size fixed when the entries are set. setEntries has to run before
 * getSerializedSize or writeFields is meaningful, because it builds the map and stores the size.
 * All three methods share internalState, which caches the collector and size-calculator objects
 * and pools the acquired maps. clear resets that context and hands every pooled map to its
 * releaser, but it leaves the entries field and serializedSize as they were.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MapFieldMessage extends SerializableMessage {
    /**
     * keyEntryType serves only as the cache key for the size calculator in setEntries, and
     * valueEntryType is passed only to writeMap in writeFields.
     */
    public static final WriterContext.EntryType keyEntryType;
    public static final WriterContext.EntryType valueEntryType;
    public Map<ResourceBase, Map<NamedAttributes, List<FieldEntry>>> entries;
    public int serializedSize;
    public final WriterContext internalState = new WriterContext();

    static {
        AtomicInteger counter = WriterContext.counter;
        keyEntryType = new WriterContext.EntryType();
        valueEntryType = new WriterContext.EntryType();
    }

    @Override
    public final int getSerializedSize() {
        return this.serializedSize;
    }

    @Override
    public final void writeFields(CodedWriter codedWriter) throws IOException {
        WriterContext writerContext = this.internalState;
        // Position and offset are reset so each write starts from a fresh context state, even when
        // the message is written more than once.
        writerContext.position = 0;
        writerContext.offset = 0;
        codedWriter.writeMap(FieldDescriptors.metadata, this.entries, MapFactories.DEFAULT_FACTORY, writerContext, valueEntryType);
    }

    public final void setEntries(Collection<FieldEntry> collection) {
        Map<ResourceBase, Map<NamedAttributes, List<FieldEntry>>> map;
        // An empty collection uses the shared empty map without taking anything from the pool, and
        // the size check below then leaves serializedSize at 0.
        if (collection.isEmpty()) {
            map = Collections.EMPTY_MAP;
        } else {
            KeyFunction keyFunction = new KeyFunction();
            ValueExtractorFunction valueSource = new ValueExtractorFunction();
            WriterContext writerContext = this.internalState;
            // The grouping map comes from keyPool and is handed back only when clear runs.
            final Map<ResourceBase, Map<NamedAttributes, List<FieldEntry>>> acquire = writerContext.keyPool.acquire();
            // The collector is cached in the context and reused, so all four of its fields are
            // reassigned before each run.
            ProtoSizes.PartitionCollector partitionCollector = (ProtoSizes.PartitionCollector) writerContext.getOrCreate(ProtoSizes.DEFAULT_SIZER, new PartitionCollectorFactory());
            partitionCollector.groups = acquire;
            partitionCollector.keyFunction = keyFunction;
            partitionCollector.valueSource = valueSource;
            partitionCollector.sizer = writerContext;
            // Each entry is routed through keyFunction and valueSource into the acquired map.
            collection.forEach(partitionCollector);
            map = acquire;
        }
        this.entries = map;
        ProtoFieldInfo protoFieldInfo = FieldDescriptors.metadata;
        WriterContext writerContext2 = this.internalState;
        MapFactories mapFactories = MapFactories.DEFAULT_FACTORY;
        WriterContext.EntryType entryType = ProtoSizes.DEFAULT_SIZER;
        int i = 0;
        if (!map.isEmpty()) {
            ProtoSizes.MapSizeCalculator mapSizeCalculator = (ProtoSizes.MapSizeCalculator) writerContext2.getOrCreate(keyEntryType, new MapSizeCalculatorFactory());
            // The cached calculator keeps totalSize from a previous call, so it is zeroed first.
            // The tag size is counted as overhead for every map entry.
            mapSizeCalculator.totalSize = 0;
            mapSizeCalculator.entryOverhead = protoFieldInfo.getTagSize();
            mapSizeCalculator.entrySizer = mapFactories;
            mapSizeCalculator.sizer = writerContext2;
            map.forEach(mapSizeCalculator);
            i = mapSizeCalculator.totalSize;
        }
        this.serializedSize = i;
    }

    public final void clear() {
        WriterContext writerContext = this.internalState;
        writerContext.position = 0;
        writerContext.limit = 0;
        // Only the first bufferCount slots are cleared before the count is reset.
        for (int i = 0; i < writerContext.bufferCount; i++) {
            writerContext.buffer[i] = null;
        }
        writerContext.offset = 0;
        writerContext.bufferCount = 0;
        writerContext.keyLengths.size = 0;
        writerContext.valueLengths.size = 0;
        // Hand pooled maps back to their releasers
        WriterContext.Pool pool = writerContext.keyPool;
        for (int i2 = 0; i2 < pool.size; i2++) {
            pool.releaser.accept(pool.items.get(i2));
        }
        pool.size = 0;
        WriterContext.Pool pool2 = writerContext.valuePool;
        for (int i3 = 0; i3 < pool2.size; i3++) {
            pool2.releaser.accept(pool2.items.get(i3));
        }
        pool2.size = 0;
    }
}
