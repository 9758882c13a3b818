/*
 * A composable lambda that renders the profile entry route for a MyProfileEntryFragment. When
 * composer.o accepts the bits of p2, it calls MyProfileEntryRoute with the fragment's view model,
 * the activity's MainViewModel, a Callback2 of twenty-six handlers each bound to the fragment, the
 * fragment's source key and enableSharedElements. Otherwise the only call made is composer.D().
 */
package unnamed;

import com.ralverex.popchillapp.ui.main.my.MyProfileEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyProfileLambda implements Function2 {
    public final MyProfileEntryFragment fragment;
    public final boolean enableSharedElements;

    @Override
    public final Object invoke(Object p1, Object p2) {
        rx3 composer = (rx3) p1;
        int num2 = (Integer) p2;
        if (composer.o(num2 & 1, (num2 & 3) != 2)) {
            // Callback2 takes its handlers by position, so adding or moving one means matching its
            // constructor order exactly. All the handlers are built anew on each invoke that
            // passes the check, and HelpCenterNavigator reads Callback2's onSettingsNavigate
            // field.
            MyProfileComposables.MyProfileEntryRoute(this.fragment.getViewModel(), (MainViewModel) this.fragment.activityViewModel.getValue(), new Callback2(new ProfileEntryHandler(this.fragment), new ProfileEntryListener(this.fragment), new ProfileEntryAction(this.fragment, 0), new ProfileEntryCallback(this.fragment), new FragmentCallbackRelay(this.fragment, 1), new ProfileEntryTrigger(this.fragment, 0), new SearchFragmentAction(this.fragment, 0), new FragmentLambdaDispatcher(this.fragment, 1), new FragmentEventRelay(this.fragment, 1), new FragmentActionHandler3(this.fragment, 1), new ProfileEntryOpener(this.fragment), new FragmentActionRelay(this.fragment, 1), new FragmentActionDispatcher(this.fragment, 1), new FragmentTaskRelay(this.fragment, 1), new ProfileEntryNavigator(this.fragment), new ProfileEntryLauncher(this.fragment, 0), new FragmentInvoker2(this.fragment, 0), new FragmentActionFunction(this.fragment, 1), new FragmentInvoker(this.fragment, 1), new ProfileEntryReceiver(this.fragment, 0), new FragmentCommandRelay(this.fragment, 1), new ProfileEntryNotifier(this.fragment, 0), new ProfileEntrySelector(this.fragment, 0), new BuyerActions(this.fragment, 1), new SettingsNavHandler(this.fragment, 0), new FragmentCallbackDispatcher(this.fragment, 1)), this.fragment.getSourceKey(), this.enableSharedElements, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }

    public MyProfileLambda(MyProfileEntryFragment profileEntryFragment, boolean enableSharedElements) {
        this.fragment = profileEntryFragment;
        this.enableSharedElements = enableSharedElements;
    }
}
