/*
 * Abstract data-binding holder for the accessory-selection layout. It keeps references to a
 * button, a list, a text field, a container view and a bottom-sheet view model, plus selectedItem
 * and searchText fields with an abstract method to update each. The static inflate delegates to
 * FragmentListingSelectAccessoryBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class SearchBarHolder extends BaseViewHolder2 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Non-final, so these two can change after construction, unlike the view references.
     */
    public AccessoryListViewModel selectedItem;
    public String searchText;
    public final Button button;
    public final RecyclerView recyclerView;
    public final EditText editText;
    public final BottomSheetViewModel controller;
    public final View container;

    /**
     * Every view and the view model are stored exactly as the caller passes them; none is looked
     * up here.
     */
    public SearchBarHolder(DataBindingComponent dataBindingComponent, View view, Button button, RecyclerView recyclerView, EditText editText, View container, BottomSheetViewModel controller) {
        super(view, 2, dataBindingComponent);
        this.button = button;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.container = container;
        this.controller = controller;
    }

    /** Inflates fragment_listing_select_accessory, the binding of the accessory step. */
    public static SearchBarHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentListingSelectAccessoryBinding.inflate(inflater, parent, attachToParent);
    }

    public abstract void updateSearchText(String str);

    public abstract void updateSelection(AccessoryListViewModel ficEntity);
}
