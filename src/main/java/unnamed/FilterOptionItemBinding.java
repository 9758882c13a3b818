/*
 * Data binding for a filter option row with a container, a toggle arrow image and a title text,
 * rendering a FilterOption's title, selected state and arrow flag into them. Each setter records a
 * dirty bit (1 for the view model, 2 for the filter) and schedules a rebind. executeBindings takes
 * and clears the bits under the lock, then updates the views. A click on the row passes the
 * current filter to the view model's onFilterClick.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.search.product.FilterOption;

public final class FilterOptionItemBinding extends BaseBinding implements ClickListener.ClickHandler {
    /**
     * Bit flags of pending changes: 1 for the view model, 2 for the filter, 4 for a full rebind.
     * It starts at -1 with every bit set, until the constructor's requestRebind replaces it with
     * 4.
     */
    public long dirtyFlags = -1L;
    public final ClickListener filterEventAndroidClickListener;
    public final LinearLayout mboundView0;
    public final ImageView toggleButton;

    public FilterOptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three views from the root into the bindings array: index 0 is the container, 1 the
        // title text handed to the base class, and 2 the toggle image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FilterOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.toggleButton = imageView;
        imageView.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // A single click listener is built here. It is attached to the row only when bit 4 is
        // dirty, and id 1 is passed back to onClick.
        this.filterEventAndroidClickListener = new ClickListener(this, 1);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 1 or 2 bits are replaced by 4. Bit 4 falls
            // inside the mask 6 used by executeBindings, so a full rebind both re-renders the
            // filter views and reattaches the click listener.
            this.dirtyFlags = 4L;
        }
        scheduleBindings();
    }

    @Override
    public final void setViewModel(FilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 lies outside the mask 6 in executeBindings, so a view model change alone
            // updates no views and only changes what onClick uses.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        scheduleBindings();
    }

    @Override
    public final void setFilter(FilterOption filter) {
        this.mFilter = filter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        scheduleBindings();
    }

    @Override
    public final void onClick(int numberPickerId) {
        // Both fields are read at click time. A null filter is still passed on, but nothing
        // happens while no view model is set.
        FilterViewModel viewModel = this.mViewModel;
        FilterOption filter = this.mFilter;
        if (viewModel != null) {
            viewModel.onFilterClick.invoke(filter);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String title;
        int textColor;
        int arrowVisibility;
        boolean selected;
        boolean hasArrow;
        Drawable arrowDrawable;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // ORs its bit afresh and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        FilterOption filterOption = this.mFilter;
        // Mask 6 covers the filter bit 2 and the full-rebind bit 4. For example, after setFilter
        // alone dirty is 2, so changed is 2 and the views refresh; after setViewModel alone dirty
        // is 1, so changed is 0.
        long changed = 6 & dirty;
        if (changed != 0) {
            if (filterOption != null) {
                boolean isSelected = filterOption.isSelected();
                String optionTitle = filterOption.getTitle();
                hasArrow = filterOption.getHasArrow();
                selected = isSelected;
                title = optionTitle;
            } else {
                // A null filter renders as an untitled, unselected option with no arrow.
                title = null;
                selected = false;
                hasArrow = false;
            }
            if (changed != 0) {
                dirty = selected ? dirty | 320 : dirty | 160;
            }
            if ((dirty & 6) != 0) {
                dirty = hasArrow ? dirty | 16 : dirty | 8;
            }
            // The text colour resource is chosen by selected and resolved against the title view.
            textColor = ViewDataBinding.colorFromResource(selected ? 2131100540 : 2131100441, this.tvCity);
            if (selected) {
                arrowDrawable = ContextDrawables.getDrawable(this.toggleButton.getContext(), 2131231141);
            } else {
                arrowDrawable = ContextDrawables.getDrawable(this.toggleButton.getContext(), 2131231140);
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the arrow takes no space when the option
            // has none.
            arrowVisibility = hasArrow ? 0 : 8;
        } else {
            title = null;
            textColor = 0;
            arrowVisibility = 0;
            arrowDrawable = null;
        }
        // Bit 4 is set only through requestRebind, so the listener is attached on the first bind
        // and again after each full rebind.
        if ((4 & dirty) != 0) {
            this.mboundView0.setOnClickListener(this.filterEventAndroidClickListener);
        }
        if (changed != 0) {
            this.toggleButton.setImageDrawable(arrowDrawable);
            this.toggleButton.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.tvCity, title);
            this.tvCity.setTextColor(textColor);
        }
    }

    @Override
    public final boolean onFieldChange(int id, int fieldId, Object obj) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
