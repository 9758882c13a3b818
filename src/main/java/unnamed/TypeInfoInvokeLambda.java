/*
 * Kotlin two-argument function that re-invokes the TypeInfoCard composable with the captured type
 * info, enabled flag, dismiss and select callbacks, and modifier state.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.list.TypeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypeInfoInvokeLambda implements Function2 {
    public final boolean enabled;
    public final TypeInfo typeInfo;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Modifier2 state;

    /**
     * The changed argument is accepted but not stored. Arguments are forwarded in the same order
     * they are received here.
     */
    public TypeInfoInvokeLambda(TypeInfo typeInfo, boolean enabled, Function0 onDismiss, Function1 onSelect, Modifier2 state, int changed) {
        this.typeInfo = typeInfo;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed value is only cast and null-checked; the forwarded flags always
        // come from updateChangedFlags(1).
        int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
        BrandCardsKt.TypeInfoCard(this.typeInfo, this.enabled, this.onDismiss, this.onSelect, this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
