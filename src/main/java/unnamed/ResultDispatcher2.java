/*
 * Copies each key and value into the callback under the key's attribute key, skipping keys whose
 * conversion returns null.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class ResultDispatcher2 implements BiConsumer {
    public final AttributeCollector callback;

    public ResultDispatcher2(AttributeCollector callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        pa0 attributeKey = ((AttributeKeyConvertible) obj).toAttributeKey();
        if (attributeKey != null) {
            this.callback.put(attributeKey, obj2);
        }
    }
}
