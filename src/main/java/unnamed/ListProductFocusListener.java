/*
 * Copies a view's focus state into the listing fragment's view model: inputFocused becomes true on
 * gain and false on loss.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;

public final class ListProductFocusListener implements View.OnFocusChangeListener {
    public final ListProductStep1Fragment fragment;

    public ListProductFocusListener(ListProductStep1Fragment listProductStep1Fragment) {
        this.fragment = listProductStep1Fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The view model is fetched from the fragment on each change rather than cached.
        this.fragment.getViewModel().inputFocused.set(z);
    }
}
