/*
 * Data binding for one sort-option row made of a root layout and a title view. The setters store a
 * value, set a dirty bit and request a rebind. executeBindings then copies the option's title and
 * selected flag onto the title view, and a click sends the current option to the state's click
 * callback. The dirty bits are 1 for the sort state, 2 for the option and 4 for a full refresh.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralverex.popchillapp.data.models.search.product.SortOption;

public final class SortOptionItemBinding extends SortOptionViewHolder implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1;

    public final TextView titleView;

    public SortOptionItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings locates 2 views: index 0 is the root layout and index 1 is the title.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private SortOptionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        LinearLayout root = (LinearLayout) bindings[0];
        // Clears the tags once mapBindings has used them to locate the views.
        root.setTag(null);
        TextView title = (TextView) bindings[1];
        titleView = title;
        titleView.setTag(null);
        this.setRootTag(view);

        // Source ID 1 comes back in onClick, since the row has one clickable view.
        clickListener = new ClickListener(this, 1);

        // The flags become 4, so the first pass installs the click listener and applies the
        // option.
        invalidateAll();
    }

    @Override
    public void setSortState(SortOptionClickListener vm) {
        this.mSortState = vm;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }

    @Override
    public void setSortOption(SortOption option) {
        this.mSortOption = option;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(113);
        this.requestRebind();
    }

    @Override
    public void onClick(int sourceId) {
        // Reads both fields at click time, so the latest values are used. With no state the click
        // is ignored; with a state but no option, getClass throws NullPointerException.
        SortOptionClickListener vm = this.mSortState;
        SortOption option = this.mSortOption;
        if (vm != null) {
            option.getClass();
            vm.getOnOptionClick().invoke(option);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean selected = false;
        String title = null;

        SortOption option = this.mSortOption;
        // A null option leaves title null and selected false, so the view is cleared; e.g. flags 2
        // with no option show empty text.
        if (
            (flags & 6L) != 0L &&
            option != null
        ) {
            selected = option.isSelected();
            title = option.getTitle();
        }

        // Only a full refresh (bit 4) installs the listener; the setters never reinstall it.
        if ((flags & 4L) != 0L) {
            titleView.setOnClickListener(clickListener);
        }

        // Apply bindings if needed
        if ((flags & 6L) != 0L) {
            titleView.setText(title);
            titleView.setSelected(selected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops earlier bits. Bit 4 already covers every view
            // update those bits would request.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rows are bound through setSortOption and setSortState only.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
