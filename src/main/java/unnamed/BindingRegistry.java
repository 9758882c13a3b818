/*
 * Keeps a raw ArrayList of entries, created empty. ClassBinding pairs a Class token with the
 * BindingHandler for that same type.
 */
package unnamed;

import java.util.ArrayList;

public final class BindingRegistry
{
    public final ArrayList entries;

    public BindingRegistry() {
        this.entries = new ArrayList();
    }

    /**
     * The type parameter T ties the class token and its handler to one type.
     */
    public static final class ClassBinding<T>
    {
        public final Class<T> type;
        public final BindingHandler<T> binding;

        public ClassBinding(final Class<T> type, final BindingHandler<T> binding) {
            this.type = type;
            this.binding = binding;
        }
    }
}
