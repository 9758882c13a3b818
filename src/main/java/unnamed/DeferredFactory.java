/*
 * Deferred action chosen by kind. Kind 0 sends the clear-company-email intent to the stored event
 * function and returns Unit. Any other kind builds a search result listener for the profile
 * fragment, wired with a result handler and a saved-product updater, and returns that listener.
 */
package unnamed;

import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredFactory implements Function0 {
    public final int kind;
    public final Object source;

    public DeferredFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 onEvent = (Function1)this.source;
                onEvent.invoke((Object)InvoiceFormIntent.ClearCompanyEmail.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                MyProfileFragment fragment = (MyProfileFragment)this.source;
                return new SearchResultListener(new SearchResultCallbacks(new FragmentResultHandler7(fragment, 3), new SavedProductUpdater(fragment)));
            }
        }
    }
}
