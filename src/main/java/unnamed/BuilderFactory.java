/*
 * Creates builders from a string; get builds the builder created for noop.
 */
package unnamed;

public interface BuilderFactory {
    Builder2 createBuilder(String str);

    default BuiltInstance get() {
        return createBuilder("noop").build();
    }
}
