/*
 * Immutable description of a protobuf field: its number, tag, precomputed tag size and JSON name.
 * equals, hashCode and toString all use all four values.
 */
package unnamed;

public final class ProtoFieldInfo {
    public final int fieldNumber;
    public final int tag;
    public final int tagSize;
    public final String jsonName;

    public ProtoFieldInfo(int fieldNumber, int tag, int tagSize, String jsonName) {
        this.fieldNumber = fieldNumber;
        this.tag = tag;
        this.tagSize = tagSize;
        this.jsonName = jsonName;
    }

    public static ProtoFieldInfo create(int fieldNumber, int tag, String jsonName) {
        // The size is computed from fieldNumber shifted left by 3, not from the tag argument; e.g.
        // field 16 passes 128 to VarintSizes.sizeOf.
        return new ProtoFieldInfo(fieldNumber, tag, VarintSizes.sizeOf(fieldNumber << 3),
                jsonName);
    }

    public final String getJsonName() {
        return jsonName;
    }

    public final int getTag() {
        return tag;
    }

    public final int getTagSize() {
        return tagSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ProtoFieldInfo)) {
            return false;
        } else {
            ProtoFieldInfo that = (ProtoFieldInfo) o;
            // jsonName must not be null, or equals and hashCode throw NullPointerException.
            return fieldNumber == that.fieldNumber && tag == that.getTag() && tagSize == that.getTagSize() && jsonName.equals(that.getJsonName());
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Multiplies by 1000003 and XORs in each field in declaration order, so equal objects
        // always hash alike.
        h = h * 1000003 ^ fieldNumber;
        h = h * 1000003 ^ tag;
        h = h * 1000003 ^ tagSize;
        h = h * 1000003 ^ jsonName.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProtoFieldInfo{fieldNumber=").append(fieldNumber).append(", tag=").append(tag)
                .append(", tagSize=").append(tagSize).append(", jsonName=").append(jsonName).append("}").toString();
    }
}
