/*
 * Callback that takes a Boolean: on true it redraws the fragment's whole adapter and removes the
 * "product photo edit" entry from the SavedStateHandle, and on false it does nothing.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import com.ralverex.popchillapp.ui.listing.ListProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductPhotoEditListener implements Function1 {
    public final ListProductFragment fragment;
    public final SavedStateHandle tracker;

    public ProductPhotoEditListener(ListProductFragment listProductFragment, SavedStateHandle eventTracker) {
        this.fragment = listProductFragment;
        this.tracker = eventTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException.
        if (((Boolean) obj).booleanValue()) {
            this.fragment.adapter.notifyDataSetChanged();
            this.tracker.remove("product photo edit");
        }
        return Unit.INSTANCE;
    }
}
