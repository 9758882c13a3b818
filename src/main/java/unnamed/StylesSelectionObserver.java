package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.profile.views.SelectStylesFragment;

/**
 * Moves on from the style step once the picks are saved.
 */
public final class StylesSelectionObserver implements Observer<Boolean> {

    public final StylePickerViewModel viewModel;
    public final SelectStylesFragment fragment;

    public StylesSelectionObserver(StylePickerViewModel stylePickerViewModel, SelectStylesFragment selectStylesFragment) {
        this.fragment = selectStylesFragment;
        this.viewModel = stylePickerViewModel;
    }

    @Override
    public final void onChanged(Boolean hasCompleted) {
        // Any non-null value, false included, navigates; null does nothing.
        if (hasCompleted != null) {
            NavController navController = NavHostFragment.findNavController(fragment);
            // No arguments of its own: the welcome takes its line from the graph's default.
            navController.navigate(R.id.action_selectStylesFragment_to_welcomeFragment, new Bundle(), null);
            viewModel.isRefreshing().setValue(null);
        }
    }
}
