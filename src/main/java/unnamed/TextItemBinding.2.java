/*
 * Data binding for a frame layout that holds one text view. setText records the text and marks it
 * dirty; executeBindings pushes the text to the view when bit 0 or bit 1 of the dirty flags is
 * set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TextItemBinding extends BindingBase {
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor sets it to 2.
     */
    public long dirtyFlags = -1;
    public final TextView textView;

    public TextItemBinding(px4 dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // The view is mapped into two slots: slot 0 is the frame root and slot 1 is the text view.
        Object[] mapBindings = BindingUtils.mapBindings(dataBindingComponent, view, 2, null, null);
        FrameLayout frameLayout = (FrameLayout) mapBindings[0];
        frameLayout.setTag((Object) null);
        TextView textView2 = (TextView) mapBindings[1];
        this.textView = textView2;
        textView2.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setText running at the
            // same time is either applied in this pass or left for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 covers the text bit (1) and the invalidate bit (2). For example, after only
        // invalidateAll the flags are 2, and the text is still applied.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        markDirty(125);
        requestRebind();
    }
}
