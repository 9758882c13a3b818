/*
 * A zero-argument action chosen by kind. Kind 0 sets the held state to false. Kind 1 sets it to a
 * new account form action. Any other kind starts a background job that removes the fragment's
 * selected featured product, using the fragment's status filter.
 */
package unnamed;

import com.ralverex.popchillapp.ui.main.my.MyProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyProductsActionLambda implements Function0 {

    public final int kind;
    public final Object target;

    public MyProductsActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState3) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState3) this.target).setValue(AccountFormAction.New2.INSTANCE);
                return Unit.INSTANCE;
            default:
                MyProductsFragment myProductsFragment = (MyProductsFragment) this.target;
                MyProductsViewModel viewModel = myProductsFragment.getViewModel();
                long j = myProductsFragment.selectedId;
                String str = myProductsFragment.statusFilter;
                viewModel.getClass();
                // Both getClass calls throw on null, so a missing view model or filter fails
                // before the job is launched.
                str.getClass();
                AnalyticsResourceService.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, new RemoveFeaturedProductJob(viewModel, j, str, null), 3);
                return Unit.INSTANCE;
        }
    }
}
