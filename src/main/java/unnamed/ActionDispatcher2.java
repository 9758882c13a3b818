/*
 * Packs four unrelated Kotlin callbacks into one Function1 class: the constructor's kind picks the
 * branch and says what type the target and the argument must be cast to. Kind 0 wraps a chosen
 * donation organization in an invoice-form intent. Kind 1 reacts to a cached request timestamp in
 * the lab screen. Kind 2 picks the selected product condition. Any other kind starts a profile
 * coroutine. A wrong target or argument type for the kind throws ClassCastException.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.invoice.DonationOrganization;
import com.ralverex.popchillapp.data.models.product.Condition;
import com.ralverex.popchillapp.lab.ui.LabFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {
    public final int kind;
    public final Object target;

    public ActionDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Object obj = this.target;
        // Only kinds 0, 1 and 2 have their own case, so every other value goes to default.
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj;
                DonationOrganization donationOrganization = (DonationOrganization) p0;
                donationOrganization.getClass();
                // getClass above throws on a null organization, so the intent always carries a
                // non-null value.
                function1.invoke(new InvoiceFormIntent.OrganizationSelected(donationOrganization));
                return Unit.INSTANCE;
            case 1:
                LabFragment labFragment = (LabFragment) obj;
                Long l = (Long) p0;
                if (l != null) {
                    long longValue = l.longValue();
                    AppLogger3.logger.log("Cached timestamp: " + longValue);
                    // A timestamp at or before the current time means the wait is over, so the
                    // fragment moves to the product list.
                    if (longValue <= System.currentTimeMillis()) {
                        NavigationActions.navigate(R.id.action_labFragment_to_listProduct, FragmentKt.findNavController(labFragment));
                    } else if (longValue == Long.MAX_VALUE) {
                        LabBinding labBinding = labFragment.binding;
                        labBinding.getClass();
                        CoordinatorLayout coordinatorLayout = labBinding.rootView;
                        coordinatorLayout.getClass();
                        ResetAction resetAction = new ResetAction(labFragment, 2);
                        Snackbar snackbar = Snackbar.make(coordinatorLayout, "The request will not be shown forever", -1);
                        snackbar.f(null);
                        snackbar.setAction("Reset", new ResetListener(resetAction));
                        snackbar.show();
                    } else {
                        // For any other future time the gap is shown in seconds; for example, a
                        // timestamp 5000 ms ahead gives "Request countdown in seconds: 5.0".
                        double remainingMillis = longValue - System.currentTimeMillis();
                        kotlin.time.a.a_2 companion = kotlin.time.a.b_3;
                        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
                        companion.getClass();
                        LabBinding labBinding2 = labFragment.binding;
                        labBinding2.getClass();
                        CoordinatorLayout coordinatorLayout2 = labBinding2.rootView;
                        coordinatorLayout2.getClass();
                        SnackbarUtils.showSnackbar(coordinatorLayout2, "Request countdown in seconds: " + remainingMillis / 1000.0, 4);
                    }
                    // Runs after every non-null timestamp, whichever branch ran, and sets
                    // requestTimestamp to null; a null value then matches none of the branches
                    // above.
                    labFragment.getViewModel().requestTimestamp.setValue(null);
                }
                return Unit.INSTANCE;
            case 2:
                ListProductViewModel listProductViewModel = (ListProductViewModel) obj;
                List<Condition> list = (List) p0;
                Object obj2 = null;
                if (list != null) {
                    Iterator<Condition> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        // Stops at the first selected condition, so if several are selected only
                        // the earliest one in the list is returned.
                        if (((Condition) obj2).isSelected()) {
                            break;
                        }
                    }
                    obj2 = (Condition) obj2;
                }
                // A null list, an empty list, or one with no selected entry all yield the view
                // model's placeholderCondition.
                return (obj2 == null) ? listProductViewModel.placeholderCondition : obj2;
            default:
                MyProfileViewModel myProfileViewModel = (MyProfileViewModel) obj;
                // Only a true value starts MyProfileLaunchBlock in the view model's scope; false
                // returns Unit and does nothing.
                if (((Boolean) p0).booleanValue()) {
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(myProfileViewModel), null, null, new MyProfileLaunchBlock(myProfileViewModel, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
