package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.search.product.SortOption;

/**
 * Binding for one sort option row. Dirty bits: 1 is the view model, 2 is the sort option, 4 is a
 * full rebind.
 */
public final class SortOptionItemBinding extends SortOptionBindingBase implements ClickListener.Handler {
    public final ClickListener clickListener;
    /**
     * The constructor's requestRebind replaces this starting value with 4.
     */
    public long dirtyFlags = -1;

    public final TextView titleView;

    public SortOptionItemBinding(BindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);

        Object[] bindings = BaseBinding.mapBindings(bindingComponent, view, 2, null, null);
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
        TextView title = (TextView) bindings[1];
        titleView = title;
        titleView.setTag(null);
        this.setRootTag(view);

        clickListener = new ClickListener(this, 1);

        requestRebind();
    }

    @Override
    public void setViewModel(SortOptionHandler vm) {
        this.viewModel = vm;
        // Flags change under the same lock that executeBindings uses to read and clear them.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(74);
        this.scheduleRebind();
    }

    @Override
    public void setSortOption(SortOption option) {
        this.sortOption = option;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(113);
        this.scheduleRebind();
    }

    @Override
    public void handleClick(int position) {
        SortOptionHandler vm = this.viewModel;
        SortOption option = this.sortOption;
        if (vm != null) {
            // Throws NullPointerException if a view model is set but no sort option is.
            option.getClass();
            ((OptionCallback) vm.onOptionClick).invoke(option);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and clear happen in one lock, so changes that arrive during binding stay
            // pending for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean selected = false;
        String title = null;

        SortOption option = this.sortOption;
        // Mask 6 is bit 2 or bit 4. A change to the view model alone (bit 1) updates no view here.
        if (
            (flags & 6L) != 0L &&
            option != null
        ) {
            selected = option.isSelected();
            title = option.getTitle();
        }

        // The click listener never changes, so it is attached only on a full rebind.
        if ((flags & 4L) != 0L) {
            titleView.setOnClickListener(clickListener);
        }

        // Apply bindings if needed
        if ((flags & 6L) != 0L) {
            TextBindingAdapter.setText(titleView, title);
            SelectionBindings.setSelected(titleView, selected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void requestRebind() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 4 already causes everything that bit 2 refreshes.
            dirtyFlags = 4;
        }
        scheduleRebind();
    }

    @Override
    public boolean onFieldChange(int a, int b, Object c) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }
}
