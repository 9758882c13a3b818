package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.feeds.SavedFragment;
import com.ralverex.popchillapp.ui.recognize.NewebpayGuideFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback for one of two fragments, chosen by kind. Kind 0 handles an Integer result for
 * the NewebpayGuideFragment. It resets the view model, navigates to the scanner camera on 2 and
 * launches a loading-delay job in the view lifecycle scope on 5. It then removes the "guide flow"
 * entry from the saved state handle. Any other kind handles a SaveResult for SavedFragment: it
 * shows one of two snackbars by ordinal, then clears the view model's saveEvent.
 */
public final class FragmentResultHandler3 implements Function1 {
    public final int kind;
    public final Fragment fragment;
    public final Object payload;

    public FragmentResultHandler3(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object payload = this.payload;
        Fragment target = this.fragment;
        Object returnValue = null;
        switch (kind) {
            case 0:
                NewebpayGuideFragment newebpayGuideFragment = (NewebpayGuideFragment) target;
                SavedStateHandle savedStateHandle = (SavedStateHandle) payload;

                NewebpayGuideViewModel viewModel = newebpayGuideFragment.getViewModel();
                // The reset happens before the result is checked, so it also runs for a null
                // result or an unhandled value.
                viewModel.reset();

                if (obj != null) {
                    int intValue = ((Integer) obj).intValue();
                    // Values other than 2 and 5 only reset the view model and remove the entry.
                    if (intValue == 2) {
                        ActionToScannerCamera2 action = new ActionToScannerCamera2(3);
                        NavController navController = FragmentKt.findNavController(newebpayGuideFragment);
                        CoroutineLauncher.navigate(navController, action);

                    } else if (intValue == 5) {
                        LifecycleOwner lifecycleOwner = newebpayGuideFragment.getViewLifecycleOwner();
                        LifecycleCoroutineScope viewLifecycleScope = CouponItemKey.lifecycleScope(lifecycleOwner);

                        AsyncHelper.async$default(viewLifecycleScope, null, null, new NewebpayGuideFragment.LoadingDelayAction(newebpayGuideFragment, null), 3);
                    }
                }
                // Runs for every result, null included, so a later read of this key finds nothing.
                savedStateHandle.remove("guide flow");
                returnValue = Unit.INSTANCE;
                break;

            default:
                SavedFragment savedFragment = (SavedFragment) target;
                SavedViewModel savedViewModel = (SavedViewModel) payload;
                SavedViewModel.SaveResult result = (SavedViewModel.SaveResult) obj;
                // A null result shows nothing and leaves saveEvent as it is.
                if (result != null) {
                    int ordinal = result.ordinal();
                    // Ordinal 0 shows a snackbar that also gets the fragment's context, ordinal 1
                    // a plain one, and any other ordinal goes to Unreachable.fail and returns
                    // null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return returnValue;
                        } else {

                            BindingUtils binding = savedFragment.binding;
                            binding.getClass();
                            FrameLayout container = ((ScreenBinding) binding).container;
                            container.getClass();
                            String string = savedFragment.getString(2132018392);
                            string.getClass();
                            SnackbarHelper.show(container, string, 12);
                        }
                    } else {
                        BindingUtils binding = savedFragment.binding;
                        binding.getClass();
                        FrameLayout container = ((ScreenBinding) binding).container;
                        container.getClass();
                        String string = savedFragment.getString(2132018379);
                        string.getClass();
                        Context context = savedFragment.requireContext();
                        context.getClass();
                        SnackbarHelper.showWithContext(container, string, null, context, 12);
                    }
                    // Setting saveEvent to null means the same result is not shown twice, since a
                    // null value is skipped by the check above.
                    savedViewModel.saveEvent.setValue(null);
                }
                returnValue = Unit.INSTANCE;
                break;
        }
        return returnValue;
    }
}
