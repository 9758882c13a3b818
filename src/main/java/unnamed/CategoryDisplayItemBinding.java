/*
 * Data-binding class for one category row: it holds a CategoryDisplay and a click listener, and
 * writes the category name and selected sub-category name into two TextViews. Each setter records
 * the changed input as a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views those bits affect. A tap on
 * the container goes through clickHandler to onContainerClick, which passes the current category
 * to the listener's onClick function.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.CategoryDisplay;

public final class CategoryDisplayItemBinding extends BindingBase3 implements ClickListener.ClickHandler {
    public final ClickListener clickHandler;
    public final LinearLayout container;
    /**
     * Pending-change bits: 1 = category, 2 = listener, 4 = full rebind requested by invalidateAll;
     * read and written only under synchronized(this).
     */
    public long dirtyFlags;

    public CategoryDisplayItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // The bound views are looked up once and shared with the superclass constructor.
    private CategoryDisplayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set until invalidateAll below replaces them with the full-rebind bit.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        container = (LinearLayout) bindings[1];
        container.setTag(null);
        nameText.setTag(null);
        subCategoryText.setTag(null);
        setRootTag(root);
        // Created once the views exist; executeBindings attaches it to the container only during a
        // full rebind.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setCategory(CategoryDisplay category) {
        this.category = category;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the flags in one step.
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(18);
        // Schedules executeBindings instead of touching the views now.
        requestRebind();
    }

    @Override
    public final void setListener(CategoryAdapter.CategoryClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // No view depends on this bit: executeBindings never tests it, because the listener is
            // read at click time in onContainerClick.
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void onContainerClick(int sourceView) {
        CategoryDisplay category = this.category;
        CategoryAdapter.CategoryClickHandler listener = this.listener;
        if (listener != null) {
            // Throws NullPointerException if a listener is set but no category has been set yet.
            category.getClass();
            listener.getOnClick().invoke(category);
        }

    }

    @Override
    public final void executeBindings() {
        long l;
        String subCategoryName;
        String categoryName;
        synchronized(this) {
            l = dirtyFlags;
            // Clearing while still holding the lock means a setter running during the update sets
            // its bit again and causes another pass.
            dirtyFlags = 0L;
        }

        CategoryDisplay item = category;
        // Mask 5 is the category bit or the full-rebind bit. Example: after only setListener, l =
        // 2 and 5 & 2 = 0, so the texts are left unchanged.
        long dirtyFlags = 5L & l;
        subCategoryName = null;
        categoryName = null;
        if (dirtyFlags != 0L) {
            if (item != null) {
                subCategoryName = item.getSelectedSubCategoryName();
                categoryName = item.getName();
            }
        }

        // Only a full rebind (bit 4, from invalidateAll) attaches the click handler; later
        // category changes keep the one already attached.
        if ((l & 4L) != 0L) {
            container.setOnClickListener(clickHandler);
        }

        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(nameText, categoryName);
            TextViewBindingAdapter.setText(subCategoryText, subCategoryName);
            CategoryBindings.bindSubCategory(subCategoryText, item);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit, which the mask of 5 also covers,
            // so both the texts and the click handler are refreshed.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
