/*
 * Composable lambda with two modes, fixed by the constructor that was used. Kind 0 renders the
 * given BargainRecordFragment's Content, and kind 1 shows a Button whose click callback wraps the
 * given MutableState. The composer and the change flags arrive as the two invoke arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ralverex.popchillapp.ui.bargain.view.BargainRecordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BargainRecordContent implements Function2 {
    public final int kind;
    public final Object target;

    public BargainRecordContent(MutableState mutableState) {
        this.kind = 1;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Object obj3 = this.target;
        if (this.kind == 0) {
            ((BargainRecordFragment) obj3).Content(BitFlagsKt.changed(1), composer);
        } else {
            // The two low bits of the flags tell whether anything changed; when they equal 2 and
            // the composer allows skipping, the group is skipped and the earlier output is kept.
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                // The click callback is created once and stored in the composition, so every
                // recomposition reuses the same CallbackAction for this state.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.ComposerCompanion.Empty) {
                    remembered = new CallbackAction((MutableState) obj3, 1);
                    composer.updateRememberedValue(remembered);
                }
                Button2.Button((Function0) remembered, null, false, null, null, null, ComposableSingletons.lambda, composer, 805306374, 510);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored; only the fragment is kept.
     */
    public BargainRecordContent(BargainRecordFragment bargainRecordFragment, int i) {
        this.kind = 0;
        this.target = bargainRecordFragment;
    }
}
