/*
 * Key that shows its name through toString; T is used only for typing.
 */
package unnamed;

public final class NamedKey<T> {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
