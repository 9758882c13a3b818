/*
 * Keeps a single Class reference fixed at construction.
 */
package unnamed;

public class TypeHolder2 {
    public final Class type;

    public TypeHolder2(Class type) {
        this.type = type;
    }
}
