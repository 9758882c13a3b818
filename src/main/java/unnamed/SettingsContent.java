/*
 * Compose content lambda that renders a scaffold whose content is a FragmentComposeLambda, built
 * from the settings fragment and the page content string. The content is wrapped by
 * composableLambda under a fixed key, which lets it keep its identity across recompositions. When
 * Compose reports no change, the whole body is skipped.
 */
package unnamed;

import com.ralverex.popchillapp.ui.user.views.MySettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final MySettingsFragment fragment;
    public final String settingsPageContent;

    public SettingsContent(MySettingsFragment fragment, String settingsPageContent) {
        this.fragment = fragment;
        this.settingsPageContent = settingsPageContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int dirty = (Integer) p1;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // A new FragmentComposeLambda is created on each run, but the fixed key ties it to the
            // same composable slot.
            ComposeScaffold.scaffold(false, ComposableLambdas.composableLambda(1797821225, new FragmentComposeLambda(1, this.fragment, this.settingsPageContent), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
