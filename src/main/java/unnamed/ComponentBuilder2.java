/*
 * Builder contract that can be reset or cleared and then builds a DoubleValueListener.
 */
package unnamed;

public interface ComponentBuilder2 {
    default ComponentBuilder2 self() {
        return this;
    }

    ComponentBuilder2 reset();

    ComponentBuilder2 clear();

    DoubleValueListener build();
}
