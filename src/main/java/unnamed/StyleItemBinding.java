/*
 * Data-binding class for a style list item. It shows a Style's image and name, and on click passes
 * the style's id to the presenter's onStyleClick. setStyle ORs bit 1 and setPresenter ORs bit 2
 * into mDirtyFlags under the instance lock, then call w. r replaces the flags with bit 4. k reads
 * and clears the flags under the same lock. It rebinds image and name when bit 1 or 4 is set, and
 * attaches the click listener only when bit 4 is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.Style;

public final class StyleItemBinding extends BaseStyleItemBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout rootLayout;
    
    public final ClickListener itemClickListener;

    /**
     * Starts with every bit set until r, at the end of the constructor, replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public StyleItemBinding(px4 dataBindingComponent, View root) {
        this(dataBindingComponent, root, x7m.t(dataBindingComponent, root, 3, null, null));
    }

    private StyleItemBinding(px4 dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, ((ShapeableImageView) bindings[1]), ((TextView) bindings[2]));
        this.styleImage.setTag(null);
        
        ConstraintLayout tmp_var = (ConstraintLayout) bindings[0];
        this.rootLayout = tmp_var;
        tmp_var.setTag(null);
        
        this.styleNameText.setTag(null);
        this.A(root);
        // Must be assigned before k first runs, because k passes it to setOnClickListener.
        itemClickListener = new ClickListener(this, 1);
        r();
    }

    @Override
    public final void setPresenter(StyleAdapter.StyleClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.j(74);
        this.w();
    }

    @Override
    public final void setStyle(Style style) {
        this.style = style;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.j(121);
        this.w();
    }

    @Override
    public final void handleClick(int sourceId) {
        Style data = this.style;
        StyleAdapter.StyleClickListener presenter = this.presenter;
        long itemId = 0;

        // A click with no presenter or no style does nothing, so the default itemId 0 is never
        // sent.
        if(presenter != null) { 
            if(data != null) {
                itemId = data.getId();
                presenter.onStyleClick.invoke(itemId);
            }
        }
    }

    @Override
    public final void k() {
        long mDirtyFlags;
        String imgUrl = null;
        String styleName = null;

        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Style data = this.style;
        // Mask 5 covers bits 1 and 4. A presenter-only change has flags 2, and 2 & 5 = 0, so k
        // returns before touching the views.
        if((mDirtyFlags & 5L) != 0L && data != null) {
            styleName = data.getStyleName();
            imgUrl = data.getImageUrl();
        }

        if((mDirtyFlags & 5L) == 0L) {
            return;
        }

        TextViews.loadImage(this.styleImage, imgUrl);
        zrk.b(this.styleNameText, styleName);
        // In the shown code only r sets bit 4, so the listener is attached on the first pass after
        // r, not on rebinds driven by the setters.
        if((mDirtyFlags & 4L) == 0L) {
            return;
        }

        this.rootLayout.setOnClickListener(itemClickListener);
    }

    @Override
    public final boolean p() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void r() {
        synchronized(this) {
            // A presenter change needs no rebind: handleClick reads this.presenter at click time.
            this.mDirtyFlags = 4L;
        }
        this.w();
    }

    @Override
    public final boolean u(int fieldId, int value, Object object) {
        // No observed fields are bound, so this never reports a change.
        return false;
    }
}
