/*
 * Data binding that pushes one text property into a TextView, batching changes in a lock-guarded
 * dirty-flag word until executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemBinding extends BaseTextItemBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362722, 2);
    }

    public TextItemBinding(BindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, recyclerView, textView);
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 1 marks the text as changed.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setText racing with this pass sets a
            // bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        // Mask 5 covers bit 1 from setText and bit 4 from invalidateAll; e.g. after invalidateAll
        // flags are 4 and 4 & 5 is non-zero, so the text is applied.
        if ((flags & 5L) != 0L) {
            TextBindings.setText(textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 outright, replacing any pending bits, which the mask in executeBindings
            // still covers.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int localFieldId, Object object) {
        return false;
    }
}
