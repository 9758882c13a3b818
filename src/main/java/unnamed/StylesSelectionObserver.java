package unnamed;

import android.os.Bundle;

import com.ralverex.popchillapp.ui.entry.profile.views.SelectStylesFragment;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StylesSelectionObserver implements Function1 {

    public final StylePickerViewModel viewModel;
    public final SelectStylesFragment fragment;

    public StylesSelectionObserver(StylePickerViewModel stylePickerViewModel, SelectStylesFragment selectStylesFragment) {
        this.fragment = selectStylesFragment;
        this.viewModel = stylePickerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean hasCompleted = (Boolean) obj;
        // Any non-null value, false included, navigates; null does nothing.
        if (hasCompleted != null) {
            NavController navController = FragmentScope.findNavController(fragment);
            Pair[] noArgs = new Pair[0];
            SelectStylesDirections.companion.getClass();
            // The empty Pair array yields an empty argument bundle, so the destination gets no
            // arguments.
            Bundle argsBundle = BundleUtils.bundleOf(Arrays.copyOf(noArgs, 0));
            navController.getClass();
            navController.navigate(2131361919, argsBundle, null);
            viewModel.isRefreshing.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
