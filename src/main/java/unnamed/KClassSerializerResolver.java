/*
 * Finds a serializer for a class and falls back to an interface serializer when the class is an
 * interface. It returns null when neither applies, and passes any serializer it finds through
 * wrapIfDeferred.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KClassSerializerResolver implements Function1 {
    @Override
    public final Object invoke(Object $this$null) {
        KClass it = (KClass) $this$null;
        it.getClass();
        KSerializer result = FormatUtils.serializerOrNull(it);
        if (result == null) {
            // A non-interface class with no registered serializer leaves result null, so the
            // method returns null.
            result = ClassRefKt.getJavaClass(it).isInterface() ? new InterfaceSerializer<>(it) : null;
        }
        if (result != null) {
            return FlowUtilsKt.wrapIfDeferred(result);
        }
        return null;
    }
}
