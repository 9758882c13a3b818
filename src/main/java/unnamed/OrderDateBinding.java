/*
 * Data binding that shows an order Date's text on a chip. setDate stores the date, sets dirty bit
 * 2 and requests a rebind, and executeBindings then applies the text.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.ralverex.popchillapp.data.models.order.details.Date;

public final class OrderDateBinding extends OrderDateBindingBase {
    /**
     * Bit 2 marks a new date and bit 4 a full invalidate; the flags are read and cleared under the
     * object's lock.
     */
    public long mDirtyFlags;

    public OrderDateBinding(DataBindingComponent bindingComponent, View view, Chip chip) {
        super(bindingComponent, view, chip);
    }

    @Override
    public final void setDate(Date date) {
        this.mDate = date;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Date date = this.mDate;
        String text = null;
        // 6 is 4 | 2, so the chip text is set after setDate or a full invalidate, and a null date
        // sets null text.
        long dateFlags = dirtyFlags & 6;
        if (dateFlags != 0) {
            if (date != null) {
                text = date.getText();
            }
            if (dateFlags != 0) {
                TextViews.setText(this.dateChip, text);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough to make executeBindings refresh the chip.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
