/*
 * The click outcome depends on mode, which decides the fragment type that target is cast to; a
 * mismatch throws ClassCastException on click. Mode 0 opens a date picker on the document form.
 * Any other mode logs a size-selection click, then either shows a snackbar when no category is
 * selected or navigates to size selection.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import com.google.android.material.snackbar.Snackbar;
import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

// Click handler shared by DocumentFormFragment (mode 0) and ListProductStep1Fragment (any other mode).
public final class StepClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseBindingFragment target;

    public StepClickListener(final BaseBindingFragment target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            {
                final DocumentFormFragment fragment = (DocumentFormFragment) this.target;
                fragment.showDatePicker(false, new FragmentAction(fragment, 3));
                return;
            }
            default:
            {
                final ListProductStep1Fragment stepFragment = (ListProductStep1Fragment) this.target;
                Analytics.INSTANCE.getClass();
                Analytics.INSTANCE.logSelectItemClick("clickSelectSize", null);
                final CategoryDisplay categoryDisplay = stepFragment.getViewModel().selectedCategory.getValue();
                // n is null when no category is selected. That branch shows the warning and
                // returns before any navigation.
                Integer n = categoryDisplay != null ? categoryDisplay.getId() : null;
                if (n == null) {
                    String string = stepFragment.getString(2132018385);
                    string.getClass();
                    view = ((ProgressToolbarBinding2) stepFragment.binding).snackbarContainer;
                    n = -1;
                    // n is reused as the snackbar duration, and -1 is Snackbar.LENGTH_SHORT.
                    final Snackbar snackbar = Snackbar.make((View) view, (CharSequence) string, (int) n);
                    // The snackbar is anchored to a view from the fragment binding, so it appears
                    // above that view.
                    snackbar.setAnchorView(((ProgressToolbarBinding2) stepFragment.binding).snackbarAnchor);
                    snackbar.l();
                    return;
                }
                final NavController navController = FragmentKt.findNavController(stepFragment);
                final String string2 = stepFragment.getString(2132018255);
                string2.getClass();
                // Only a localized string is passed to SelectSizeDirections; the category id is
                // checked but never passed along.
                CoroutineLauncher.navigate(navController, new SelectSizeDirections(string2));
                return;
            }
        }
    }
}
