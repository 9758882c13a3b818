/*
 * Renders a ComposeScaffold whose content is a UiLambda bound to the fragment, or skips to the
 * group end when composer.shouldExecute returns false.
 */
package unnamed;

import com.ralverex.popchillapp.ui.bargain.view.MyBargainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BargainContentLambda implements Function2 {
    public BargainContentLambda(MyBargainFragment fragment) {
        this.fragment = fragment;
    }

    public final MyBargainFragment fragment;


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // With changed = 2, the bit test gives 0 and (2 & 3) != 2 is false, so both arguments
        // passed to shouldExecute are off.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeScaffold.render(false, ComposableLambdaFactory.create(1009847323, new UiLambda(this.fragment, 3), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
