/*
 * Routes a single value to one of four actions picked by classId. A start-date string becomes a
 * CouponFormEvent for the given handler, and a URL is opened from a ProviderDetailFragment. A
 * chosen Seller is saved as a recent search and acted on by two coroutines, and a departure type
 * moves the app from the splash screen to the profile screen. Every call that does not throw
 * returns Unit.
 */
package unnamed;

import android.content.Intent;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import com.ralverex.popchillapp.data.models.entry.DepartureType;
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser;
import com.ralverex.popchillapp.data.models.search.Seller;
import com.ralverex.popchillapp.ui.entry.profile.views.ProfileActivity;
import com.ralverex.popchillapp.ui.splash.SplashActivity;
import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment;

import java.util.Date;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One-argument callback whose target type depends on classId. A mismatched target or argument
 * throws ClassCastException at the cast. (Case 1, a preferences store's corruption handler, stands
 * in NavigationCallback.2.java.)
 */
public final class NavigationCallback implements Function1<Object, Unit> {
    public final int classId;
    public final Object target;

    public NavigationCallback(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        Object target = this.target;
        switch (this.classId) {
            case 0:
                Function1 onEvent = (Function1) target;
                String startDate = (String) value;
                // Each case null-checks its argument with getClass, except the splash case, which
                // treats null as nothing to do.
                startDate.getClass();
                onEvent.invoke(new CouponFormEvent.StartDateChanged(startDate));
                break;
            case 2:
                ProviderDetailFragment providerDetailFragment = (ProviderDetailFragment) target;
                String url = (String) value;
                url.getClass();
                BrowserLauncher.openUrl(providerDetailFragment, url);
                return Unit.INSTANCE;
            case 3:
                SearchMainComposeViewModel searchMainComposeViewModel = (SearchMainComposeViewModel) target;
                Seller seller = (Seller) value;
                seller.getClass();
                searchMainComposeViewModel.getClass();
                // The recent-search record copies the seller's id, user name, display name and
                // image, leaves two fields null and stamps the current time.
                RecentSearchedUser recentSearchedUser = new RecentSearchedUser(seller.getId(), seller.getUserName(),
                        seller.getDisplayName(), seller.getImage(), null, null, new Date());
                // Two independent launches in the view model's scope: the recent-search click runs
                // on the IO dispatcher and the SellerCoroutine on the scope's own context, and
                // neither waits for the other.
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchMainComposeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> RecommendSellerClickCoroutineKt.recommendSellerClick(searchMainComposeViewModel, recentSearchedUser, continuation));
                SellerCoroutine sellerCoroutine = new SellerCoroutine(searchMainComposeViewModel, seller);
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchMainComposeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> sellerCoroutine.invoke(continuation));
                break;
            // Every classId other than 0, 2 and 3 ends here, so its target must be a
            // SplashActivity.
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                DepartureType departureType = (DepartureType) value;
                // For a non-null type, the stored departure data is cleared, the type goes into
                // the intent extras under departureType, the splash activity finishes and the
                // profile screen starts.
                if (departureType != null) {
                    AppLogger.getLogger().log("Navigate to Profile: " + departureType);
                    splashActivity.getViewModel().getDepartureData().setValue(null);
                    Intent intent = new Intent(splashActivity, ProfileActivity.class);
                    intent.putExtras(BundleKt.bundleOf(TuplesKt.to("departureType", departureType)));
                    splashActivity.finish();
                    splashActivity.startActivity(intent);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
