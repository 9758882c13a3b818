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

/**
 * Binds two feed images and a name. Dirty bits: 2 images, 4 name, 8 listener, 16 caption, 32 full
 * rebind.
 */
public final class ImageCardBinding extends ImageCardBindingBase implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 4 and 5 place the barrier and verified view in the bindings array; index 0 is
        // the root.
        sparseIntArray.put(R.id.barrier, 4);
        sparseIntArray.put(R.id.verified, 5);
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View view) {
        // The array has six slots, matching indices 0 through 5 used by the constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[3], (TextView) bindings[1]);
        Barrier barrier = (Barrier) bindings[4];
        // All bits are set first, then invalidateAll replaces them with 32, so the first pass
        // binds every view.
        this.mDirtyFlags = -1L;
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        // Callback ids: 1 for the second image, 2 for the name, 3 for the first image; all three
        // do the same thing.
        this.clickListener1 = new ClickListener(this, 3);
        this.clickListener2 = new ClickListener(this, 1);
        this.clickListener3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setCaption(String str) {
        this.mCaption = str;
        synchronized (this) {
            // No view reads the caption during binding. Setting it only marks the flags dirty;
            // clicks read it directly.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setImages(List<Image> list) {
        this.mImages = list;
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
    public final void setName(String str) {
        this.mName = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        // Every id sends the current caption to the listener, so the view that was tapped does not
        // change the result.
        if (i == 1) {
            FeedContentViewHolder.ClickListener clickListener = this.mListener;
            String str = this.mCaption;
            if (clickListener != null) {
                // With a listener set, the caption must not be null; getClass() throws before the
                // invoke otherwise.
                str.getClass();
                clickListener.onClick.invoke(str);
            }
        } else if (i == 2) {
            FeedContentViewHolder.ClickListener clickListener2 = this.mListener;
            String str2 = this.mCaption;
            if (clickListener2 != null) {
                str2.getClass();
                clickListener2.onClick.invoke(str2);
            }
        } else if (i == 3) {
            FeedContentViewHolder.ClickListener clickListener3 = this.mListener;
            String str3 = this.mCaption;
            if (clickListener3 != null) {
                str3.getClass();
                clickListener3.onClick.invoke(str3);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List<Image> list = this.mImages;
        String str = this.mName;
        String str2 = null;
        String str3 = null;
        Image image = null;
        Image image2 = null;
        // Mask 34 is 2 or 32, so new images or a full rebind reload both image views.
        long j2 = j & 34;
        if (j2 != 0) {
            if (list != null) {
                // A non-null list must hold at least two images; get(1) throws on a shorter one. A
                // null list clears both images.
                image = list.get(0);
                image2 = list.get(1);
            }
            if (image != null) {
                str2 = image.getImageUrl();
            }
            if (image2 != null) {
                str3 = image2.getImageUrl();
            }
        }
        // Mask 36 is 4 or 32: the name refreshes on its own change or a full rebind.
        long j3 = j & 36;
        // Click listeners are attached only on a full rebind. They read listener and caption at
        // click time, so bits 8 and 16 need no rebinding here.
        if ((j & 32) != 0) {
            this.firstImage.setOnClickListener(this.clickListener3);
            this.secondImage.setOnClickListener(this.clickListener1);
            this.nameText.setOnClickListener(this.clickListener2);
        }
        if (j2 != 0) {
            TextViews.loadImage(this.firstImage, str2);
            TextViews.loadImage(this.secondImage, str3);
        }
        if (j3 != 0) {
            TextViews.setText(this.nameText, str);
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
            // Bit 32 alone rebinds images, name and click listeners; the listener and caption bits
            // have nothing to redo.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
