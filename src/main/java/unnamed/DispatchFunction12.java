/*
 * Packs three unrelated one-argument callbacks into one class, chosen by kind. Kind 0 shows or
 * dismisses a fragment's loading dialog, kind 1 wraps a player in a PlayerHolder, and any other
 * kind passes an animatable's current value and velocity to a two-argument function. The target's
 * type must match the kind, because each branch casts it.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction12 implements Function1 {
    public final int kind;
    public final Object action;

    public DispatchFunction12(Object action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.action;
        switch (kind) {
            case 0:
                DocumentFormFragment documentFormFragment = (DocumentFormFragment) target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LazyValue lazyValue = documentFormFragment.lazyHolder;
                // A true argument shows the dialog and false dismisses it. A null argument throws
                // on unboxing.
                if (booleanValue) {
                    ((LoadingDialog) lazyValue.getValue()).show();
                    return Unit.INSTANCE;
                }
                ((LoadingDialog) lazyValue.getValue()).dismiss();
                return Unit.INSTANCE;
            case 1:
                ExoPlayer exoPlayer = (ExoPlayer) target;
                ((CompositionScope) obj).getClass();
                return new PlayerHolder(exoPlayer);
            default:
                Function2 function2 = (Function2) target;
                Animatable3 animatable3 = (Animatable3) obj;
                Object value = animatable3.valueState.getValue();
                // The velocity goes through the converter's convertFromVector function before
                // being passed alongside the value.
                Object velocity = TouchGesturePairs.converter.convertFromVector.invoke(animatable3.velocity);
                function2.invoke(value, velocity);
                return Unit.INSTANCE;
        }
    }
}
