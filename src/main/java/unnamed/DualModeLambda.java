/*
 * Function with two behaviours chosen by mode. Mode 0 draws a back-arrow icon with a fixed content
 * description inside a composition. Any other mode builds a serializer for a type key and its type
 * arguments, wrapping it with wrapIfDeferred when it exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
    public final int mode;

    public DualModeLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch (mode) {
            case 0:
                {
                    ComposerHandle composer2 = (ComposerHandle) left;
                    int flags = (Integer) right;
                    if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        IconKt.iconFromVector(ArrowBackIcons.getArrowBackIcon(), "\u8fd4\u56de", null, Color2.DEFAULT_TINT, composer2, 3120, 4);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this branch, left is the type key and right is its list of type
                    // arguments. Serializers for the arguments are built first, with the true
                    // flag. They are then passed, together with a lambda over the same arguments,
                    // to createSerializer.
                    TypeKey typeKey = (TypeKey) left;
                    List typeArguments = (List) right;
                    typeKey.getClass();
                    typeArguments.getClass();
                    ArrayList serializers = FormatUtils.createSerializers(Defaults3.DEFAULT, typeArguments, true);
                    serializers.getClass();
                    SerializerHandle serializer = FormatUtils.createSerializer(typeKey, serializers, new TypeArgumentLambda(typeArguments, 1));
                    // Returns null when no serializer could be created for the key.
                    return serializer != null ? FlowUtilsKt.wrapIfDeferred(serializer) : null;
                }
        }
    }
}
