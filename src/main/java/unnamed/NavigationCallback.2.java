package unnamed;

import android.content.Intent;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.ralverex.popchillapp.data.models.entry.DepartureType;
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser;
import com.ralverex.popchillapp.data.models.search.Seller;
import com.ralverex.popchillapp.ui.entry.profile.views.ProfileActivity;
import com.ralverex.popchillapp.ui.splash.SplashActivity;
import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose target type depends on classId. A mismatched target or argument
 * throws ClassCastException at the cast.
 */
public final class NavigationCallback implements Function1 {
    public final int classId;
    public final Object target;

    public NavigationCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj2;
                String str = (String) obj;
                // getClass rejects a null argument with NullPointerException before the event is
                // sent.
                str.getClass();
                function1.invoke(new CouponFormEvent.StartDateChanged(str));
                break;
            case 1:
                PreferenceStore2 preferenceStore2 = (PreferenceStore2) obj2;
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                // Logs the store name and process id, then returns a new PreferencesStore rather
                // than rethrowing the corruption.
                String tag = ClassDescriptors.provider.describe(PreferenceStore2.class).getSimpleName();
                StringBuilder sb = new StringBuilder();
                sb.append("CorruptionException in ");
                sb.append(preferenceStore2.name);
                sb.append(" DataStore running in process ");
                sb.append(android.os.Process.myPid());
                Log.w(tag, sb.toString(), corruptionException);
                return new PreferencesStore(true, 1);
            case 2:
                ProviderDetailFragment providerDetailFragment = (ProviderDetailFragment) obj2;
                String str2 = (String) obj;
                str2.getClass();
                BrowserLauncher.openUrl(providerDetailFragment, str2);
                return Unit.INSTANCE;
            case 3:
                SearchMainComposeViewModel searchMainComposeViewModel = (SearchMainComposeViewModel) obj2;
                Seller seller = (Seller) obj;
                seller.getClass();
                searchMainComposeViewModel.getClass();
                // Only id, user name, display name and image are copied from the seller. The other
                // fields are left null.
                RecentSearchedUser recentSearchedUser = new RecentSearchedUser(seller.getId(), seller.getUserName(),
                        seller.getDisplayName(), seller.getImage(), null, null, null, 64, null);
                ViewModelCoroutineScope viewModelScope = ViewModelScopes.getViewModelScope(searchMainComposeViewModel);
                TaskDispatcher taskDispatcher = DefaultValues2.defaultStyle;
                // Two independent coroutines in the view model scope, the first on the IO
                // dispatcher. Neither waits for the other, so their completion order is not fixed.
                CoroutineLaunchers.startAsyncWithDefaults(viewModelScope, IoDispatcher.DEFAULT, null, new RecommendSellerClickCoroutine(searchMainComposeViewModel, recentSearchedUser, null), 2);
                CoroutineLaunchers.startAsyncWithDefaults(ViewModelScopes.getViewModelScope(searchMainComposeViewModel), null, null, new SellerCoroutine(searchMainComposeViewModel, seller, null), 3);
                break;
            default:
                SplashActivity splashActivity = (SplashActivity) obj2;
                DepartureType departureType = (DepartureType) obj;
                int i2 = SplashActivity.STATE_INITIAL;
                // A null departure is ignored, which also covers the null written just below.
                if (departureType != null) {
                    AppLogger.logger.log("Navigate to Profile: " + departureType);
                    // Clears the pending departure before navigating, so a redelivered value does
                    // not open the profile twice.
                    splashActivity.getViewModel().profileDeparture.setValue(null);
                    Intent intent = new Intent(splashActivity, ProfileActivity.class);
                    intent.putExtras(BundleUtils.toBundle(TuplesKt.to("departureType", departureType)));
                    // finish only schedules destruction, so startActivity still runs. The splash
                    // screen is then not left on the back stack.
                    splashActivity.finish();
                    splashActivity.startActivity(intent);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
