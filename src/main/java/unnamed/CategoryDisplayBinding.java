/*
 * Data binding for one category row. Setting a CategoryDisplay or requesting a rebind marks
 * dirtyFlags, and k later consumes those flags and pushes the stored CategoryDisplay into
 * categoryView through CategoryBindings.bindCategory.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralverex.popchillapp.data.models.CategoryDisplay;

public final class CategoryDisplayBinding extends ItemBinding {
    // Bit 1: category display changed; bit 4: full rebind requested.
    public long dirtyFlags;

    public CategoryDisplayBinding(px4 bindingComponent, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(bindingComponent, view, constraintLayout, textView);
    }

    @Override
    public final void setCategoryDisplay(CategoryDisplay categoryDisplay) {
        this.categoryDisplay = categoryDisplay;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        j(18);
        w();
    }

    @Override
    public final void k() {
        long dirty;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during binding stays marked for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryDisplay categoryDisplay = this.categoryDisplay;
        // Mask 5 covers both bits. After r() the flags are 4, and 4 & 5 = 4, so binding runs even
        // if no category was ever set.
        long j2 = 5 & dirty;
        if (j2 != 0) {
            CategoryBindings.bindCategory(this.categoryView, categoryDisplay);
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        w();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
