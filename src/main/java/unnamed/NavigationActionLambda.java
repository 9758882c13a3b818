/*
 * A single Function0 class serves several call sites: switchId picks the action, and target is
 * cast to the type that case expects. Case 0 refreshes a BargainOfferState. Case 1 returns a new
 * ScrollToTopObserver rather than Unit. Case 2 gates navigation on login. Any other id navigates
 * from the wallet to the payment destination.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.feeds.Tab2Fragment;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;
import com.ralverex.popchillapp.ui.wallet.views.WalletFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActionLambda implements Function0 {
  public final int switchId;
  public final Object target;

  public NavigationActionLambda(Object refObject, int i) {
    switchId = i;
    target = refObject;
  }

  @Override
  public final Object invoke() {
    int id = switchId;
    Object obj = target;
    switch (id) {
      case 0:
        ((BargainOfferState) obj).refresh();
        return Unit.INSTANCE;
      case 1:
        return new MyProfileFragment.ScrollToTopObserver((MyProfileFragment) obj);
      case 2:
        Tab2Fragment fragment = (Tab2Fragment) obj;
        // Logged-out users are sent home. Logged-in users navigate to the destination built by
        // ProductModelFactory.createLod with the "saved" key.
        if (!fragment.getViewModel().isLoggedIn()) {
          BaseScreenFragment.goHome(fragment, true);
        } else {
          CoroutineLauncher.navigate(FragmentKt.findNavController(fragment), ProductModelFactory.createLod("saved", null, 0, null, null, 0, 0L, null, null, 16777214));
        }
        return Unit.INSTANCE;
      default:
        NavigationActions.navigate(R.id.action_tab_wallet_to_payment, FragmentKt.findNavController((WalletFragment) obj));
        return Unit.INSTANCE;
    }
  }
}
