/*
 * Maps an Extractor to the simple class name of the object its getSelf returns.
 */
package unnamed;

public final class SimpleClassNameMapper implements Mapper {
    @Override
    public final Object apply(Object value) {
        return ((Extractor) value).getSelf().getClass().getSimpleName();
    }
}
