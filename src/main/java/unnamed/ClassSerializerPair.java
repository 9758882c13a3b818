package unnamed;

/**
 * Pairs a class with its serializer.
 */
public final class ClassSerializerPair {

    public final Class type;

    public final TypeSerializer serializer;

    public ClassSerializerPair(Class type, TypeSerializer serializer) {
        this.type = type;
        this.serializer = serializer;
    }
}
