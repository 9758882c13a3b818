/*
 * Data binding for a feed card that shows two images and a name. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later applies only the changed parts to
 * the views. Bit 2 marks the images, 4 the name, 8 the listener, 16 the caption, and 32 a full
 * invalidate, which also attaches the click listeners. The three click targets all route through
 * onClick to the same listener callback, with the current caption.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.feed.Image;

import java.util.List;

public final class ImageCardBinding extends ImageCardBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps the layout ids of views that carry no bound data to binding slots 4 and 5; mapBindings
     * fills six slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier, 4);
        sparseIntArray.put(R.id.verified, 5);
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout and slot 4 the barrier; slots 5, 2, 3 and 1 are handed to the
        // base class.
        super(bindingComponent, view, (TextView) bindings[5], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[3], (TextView) bindings[1]);
        Barrier barrier = (Barrier) bindings[4];
        // -1 sets every dirty bit, but invalidateAll at the end of the constructor replaces the
        // flags with 32.
        this.mDirtyFlags = -1L;
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        // Each listener gets a distinct id (3, 1, 2) for this handler. executeBindings attaches
        // them to the second image, the name and the first image.
        this.clickListener1 = new ClickListener(this, 3);
        this.clickListener2 = new ClickListener(this, 1);
        this.clickListener3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setCaption(String caption) {
        this.mCaption = caption;
        // The flag is written under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a rebind is kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // 28 is the property id reported to observers for the caption; the other setters report
        // 48, 74 and 128.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setImages(List<Image> images) {
        this.mImages = images;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setListener(FeedContentViewHolder.ClickListener clickListener) {
        this.mListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void setName(String name) {
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        if (callbackId == 1) {
            FeedContentViewHolder.ClickListener listener = this.mListener;
            String caption = this.mCaption;
            if (listener != null) {
                // The caption is checked only when a listener is set, and a null caption then
                // throws instead of reaching the callback.
                caption.getClass();
                listener.onClick.invoke(caption);
            }
        } else if (callbackId == 2) {
            FeedContentViewHolder.ClickListener listener = this.mListener;
            String caption = this.mCaption;
            if (listener != null) {
                caption.getClass();
                listener.onClick.invoke(caption);
            }
        } else if (callbackId == 3) {
            FeedContentViewHolder.ClickListener listener = this.mListener;
            String caption = this.mCaption;
            if (listener != null) {
                caption.getClass();
                listener.onClick.invoke(caption);
            }
        }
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
        List<Image> images = this.mImages;
        String name = this.mName;
        String firstImageUrl = null;
        String secondImageUrl = null;
        Image first = null;
        Image second = null;
        // 34 is 32 | 2, so the images are re-read after setImages or a full invalidate. Caption
        // and listener bits update no view, because onClick reads those values directly.
        long imagesChanged = dirtyFlags & 34;
        if (imagesChanged != 0) {
            if (images != null) {
                // A non-null list needs at least two entries, or get throws. A null element leaves
                // its URL null.
                first = images.get(0);
                second = images.get(1);
            }
            if (first != null) {
                firstImageUrl = first.getImageUrl();
            }
            if (second != null) {
                secondImageUrl = second.getImageUrl();
            }
        }
        // 36 is 32 | 4, the name bit plus the full-invalidate bit.
        long nameChanged = dirtyFlags & 36;
        // Click listeners depend on no data, so they are attached only on a full invalidate.
        if ((dirtyFlags & 32) != 0) {
            this.firstImage.setOnClickListener(this.clickListener3);
            this.secondImage.setOnClickListener(this.clickListener1);
            this.nameText.setOnClickListener(this.clickListener2);
        }
        if (imagesChanged != 0) {
            TextViews.loadImage(this.firstImage, firstImageUrl);
            TextViews.loadImage(this.secondImage, secondImageUrl);
        }
        if (nameChanged != 0) {
            TextViews.setText(this.nameText, name);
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
            // Only bit 32 is set, not OR-ed in, because that bit alone makes every section of
            // executeBindings run.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
