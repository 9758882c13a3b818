/*
 * Single Function1 callback whose behaviour is picked by the kind given at construction, with the
 * target and the argument cast to different types for each kind. Kind 0 checks a minimum-spend
 * string against a CouponUiState. Kind 1 launches a RecentUserTask coroutine for a
 * RecentSearchedUser. Kind 2 stores a seller-confirmed status on a back stack entry and then
 * navigates. Any other kind routes the SplashActivity on an Account result. A target or argument
 * that does not match its kind's types throws ClassCastException at the cast.
 */
package unnamed;

import android.content.Intent;

import com.ralverex.popchillapp.data.models.Account;
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser;
import com.ralverex.popchillapp.ui.main.views.MainActivity;
import com.ralverex.popchillapp.ui.order.views.SellerConfirmOrderFragment;
import com.ralverex.popchillapp.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public ActionCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CouponUiState couponUiState = (CouponUiState) this.target;
                String str = (String) obj;
                // getClass() acts as a null check here: a null string throws NullPointerException
                // before the minimum-spend check runs.
                str.getClass();
                return DiscountFormKt.checkMinimumSpend(str, couponUiState.discountAmount, couponUiState.discountType, couponUiState.currency);
            case 1:
                SearchMainComposeViewModel searchMainComposeViewModel = (SearchMainComposeViewModel) this.target;
                RecentSearchedUser userProfile = (RecentSearchedUser) obj;
                userProfile.getClass();
                searchMainComposeViewModel.getClass();
                x73 scope = i9m.i(searchMainComposeViewModel);
                rc5 dispatcher = yr5.a;
                // The coroutine runs on the view model's scope, so the RecentUserTask receives
                // both the view model and the tapped user.
                cp1.c(scope, wa5.c, null, new RecentUserTask(searchMainComposeViewModel, userProfile, null), 2);
                return Unit.INSTANCE;
            case 2:
                SellerConfirmOrderFragment sellerConfirmOrderFragment = (SellerConfirmOrderFragment) this.target;
                Boolean bool = (Boolean) obj;
                // Only a null Boolean is ignored; true and false both lead to the status write and
                // the navigation.
                if (bool != null) {
                    xmd navController = up7.a(sellerConfirmOrderFragment);
                    nmd backStackEntry = navController.c();
                    // If there is no entry or no saved state handle, the status is not stored but
                    // navController.h() still runs below.
                    if (backStackEntry != null) {
                        twh savedStateHandle = backStackEntry.a();
                        if (savedStateHandle != null) {
                            // The status is stored under the "action_state" key of the entry's
                            // saved state.
                            savedStateHandle.e(OrderStatus.SELLER_CONFIRMED, "action_state");
                        }
                    }
                    navController.h();
                }
                return Unit.INSTANCE;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Account account = (Account) obj;
                // A result that arrives while the activity is not started is dropped entirely.
                if (splashActivity.isStarted) {
                    // With no account, the splash activity finishes and opens MainActivity. With
                    // an account, the view model's proceed decides what comes next.
                    if (account == null) {
                        splashActivity.finish();
                        splashActivity.startActivity(new Intent(splashActivity, (Class<?>) MainActivity.class));
                    } else {
                        splashActivity.getViewModel().proceed(splashActivity);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
