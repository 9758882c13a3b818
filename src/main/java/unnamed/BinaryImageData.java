/*
 * Holds the base address, size, name and optional uuid of one binary image and returns them
 * through the ImageInfo getters. equals accepts any ImageInfo implementation and compares all four
 * values. hashCode mixes the same four values, so two equal objects hash alike.
 */
package unnamed;

public final class BinaryImageData extends ReportEvent.Session.Event.Application.Binary.ImageInfo {

    public final long baseAddress;
    public final long size;
    public final String name;
    /**
     * May be null: equals and hashCode both handle a null uuid. name has no such check and must be
     * non-null for either method to work.
     */
    public final String uuid;

    public BinaryImageData(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final long getBaseAddress() {
        return baseAddress;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final long getSize() {
        return size;
    }

    @Override
    public final String getUuid() {
        return uuid;
    }

    @Override
    public final String toString() {
        return "BinaryImage{"
                + "baseAddress=" + baseAddress
                + ", size=" + size
                + ", name=" + name
                + ", uuid=" + uuid
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReportEvent.Session.Event.Application.Binary.ImageInfo) {
            ReportEvent.Session.Event.Application.Binary.ImageInfo that = (ReportEvent.Session.Event.Application.Binary.ImageInfo) o;
            // Numbers are compared with ==, and name with equals on this side. uuid matches when
            // both are null or when they are equal strings.
            return this.baseAddress == that.getBaseAddress()
                    && this.size == that.getSize()
                    && this.name.equals(that.getName())
                    && (this.uuid == null ? that.getUuid() == null : this.uuid.equals(that.getUuid()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit value into 32 bits by XORing its high and low halves. For example,
        // baseAddress 0x1_00000002 gives 1 ^ 2 = 3.
        h$ ^= (int) (this.baseAddress >>> 32 ^ this.baseAddress);
        h$ *= 1000003;
        h$ ^= (int) (this.size >>> 32 ^ this.size);
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        // A null uuid contributes 0, keeping hashCode consistent with the null-aware uuid check in
        // equals.
        h$ ^= (this.uuid == null) ? 0 : this.uuid.hashCode();
        return h$;
    }

}
