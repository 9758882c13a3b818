package unnamed;

/**
 * {@link TypeHolder} for a single class.
 */
public final class TypedClassHolder extends TypeHolder {

    public TypedClassHolder(Class jClass) {
        super(jClass);
    }
}
