/*
 * Handles a category click on the first listing step by logging an analytics event and then
 * showing a confirmation dialog. The positive button runs a ListingExitListener bound to the
 * fragment, and the negative button runs a separate listener.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;

public final class CategoryClickListener implements View.OnClickListener {
    public final ListProductStep1Fragment fragment;

    public CategoryClickListener(ListProductStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics.INSTANCE.getClass();
        Analytics.INSTANCE.logSelectItemClick("clickSelectCategory", null);
        // requireContext throws if the fragment is not attached, so this click must only arrive
        // while the fragment is attached.
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), 0);
        String titleText = fragment.getString(R.string.listing_exit_title);
        builder.params.title = titleText;
        String exitLabel = fragment.getString(R.string.listing_exit);
        builder.setPositiveButton(exitLabel, new ListingExitListener(fragment));
        String continueLabel = fragment.getString(R.string.listing_keep_adding);
        builder.setNegativeButton(continueLabel, new NegativeButtonListener());
        builder.show();
    }
}
