package unnamed;

import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose target type depends on classId. A mismatched target or argument
 * throws ClassCastException at the cast.
 */
public final class NavigationCallback implements Function1<String, Unit> {
    public final int classId;
    public final Object target;

    public NavigationCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(String obj) {
        int i = this.classId;
        Object obj2 = this.target;
        // Only the provider detail's link (classId 2) is here; the other cases wait in
        // NavigationCallback.2.java with their screens.
        ProviderDetailFragment providerDetailFragment = (ProviderDetailFragment) obj2;
        String str2 = (String) obj;
        str2.getClass();
        BrowserLauncher.openUrl(providerDetailFragment, str2);
        return Unit.INSTANCE;
    }
}
