/*
 * Data binding for a promoted closet item. Setting the item sets a dirty bit and requests a
 * rebind; executeBindings later copies the item's image, display name and title into the image
 * view and two text views. The dirty flags are the shared state between these steps. They are read
 * and cleared under the object's lock so that a concurrent setter's bit is not lost, and only bits
 * 1 and 2 are ever set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.home.ClosetPromote;

public final class ClosetPromoteItemBinding extends ClosetPromoteItemBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.closetPromoteMoreText, 4);
        VIEWS_WITH_IDS.put(R.id.product_list, 5);
    }

    @Override // unnamed.ClosetPromoteItemBindingBase
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClosetPromote closetPromote = this.closetPromote;
        String image = null;
        // Mask 3 covers both the item bit (1) and the invalidate-all bit (2), so either one
        // triggers a full refresh. A null item still runs the setters, passing null values.
        long contentChanged = flags & 3;
        String title = null;
        String displayName = null;
        if (contentChanged != 0) {
            if (closetPromote != null) {
                image = closetPromote.getImage();
                displayName = closetPromote.getDisplayName();
                title = closetPromote.getTitle();
            }
        }
        if (contentChanged != 0) {
            TextViews.loadImage(this.imageView, image);
            TextViews.setText(this.nameText, displayName);
            TextViews.setText(this.titleText, title);
        }
    }

    @Override // unnamed.ClosetPromoteItemBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.ClosetPromoteItemBindingBase
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 rather than ORing it, which drops a pending bit 1; the item is still
            // refreshed because executeBindings tests both bits together.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // unnamed.ClosetPromoteItemBindingBase
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override // unnamed.ClosetPromoteItemBindingBase
    public final void setClosetPromote(ClosetPromote closetPromote) {
        this.closetPromote = closetPromote;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public ClosetPromoteItemBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, imageView, recyclerView, textView, textView2);
    }
}
