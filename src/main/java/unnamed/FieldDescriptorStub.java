package unnamed;

/**
 * Implements the field-descriptor interface with members that each throw a NullPointerException
 * through throw null.
 */
public final class FieldDescriptorStub implements FieldDescriptor {
    @Override
    public final boolean isRepeated() {
        throw null;
    }

    @Override
    public final JavaType getJavaType() {
        throw null;
    }

    @Override
    public final FieldType getFieldType() {
        throw null;
    }

    @Override
    public final int compareTo(Object obj) {
        throw null;
    }
}
