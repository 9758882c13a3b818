/*
 * Binds a Photo, a click handler and a loading flag to a photo item layout. Each setter stores its
 * value, sets a dirty bit (photo 1, click handler 2, isLoading 4), notifies the property and
 * requests a rebind; invalidateAll sets bit 8. executeBindings reads and clears the bits, then
 * updates only the views whose inputs changed. Clicks on the action view go through mCallback1 to
 * onClick, which reads the current handler and photo at click time.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralverex.popchillapp.data.models.product.Photo;

/**
 * Generated data binding for a product photo item.
 */
public final class ProductPhotoBinding extends PhotoItemBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor replaces this with 8 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final ClickListener mCallback1;

    static {
        viewIdMap.put(2131362703, 3);
    }

    public ProductPhotoBinding(DataBindingComponent m, View rootView) {
        // Finds 4 views in the root. The id in viewIdMap places the FrameLayout at index 3.
        this(m, rootView, ViewDataBinding.mapBindings(m, rootView, 4, null, viewIdMap));
    }

    private ProductPhotoBinding(DataBindingComponent m, View rootView, Object[] others) {
        super(m, rootView, (ImageView) others[2], (ImageView) others[1]);
        FrameLayout b = (FrameLayout) others[3];
        actionView.setTag(null);
        photoView.setTag(null);
        ((ConstraintLayout) others[0]).setTag(null);
        setRootTag(rootView);
        // Created once and attached to actionView only on a full rebind (bit 8).
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setIsLoading(Boolean boolean1) {
        this.isLoading = boolean1;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setClickHandler(SelectedPhotosAdapter.PhotoViewHolder.PhotoClickListeners photoClickListeners) {
        this.clickHandler = photoClickListeners;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void setPhoto(Photo photo) {
        this.photo = photo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        SelectedPhotosAdapter.PhotoViewHolder.PhotoClickListeners photoclicklisteners = this.clickHandler;
        Photo photo = this.photo;
        if (photoclicklisteners != null) {
            // If a handler is set but the photo is null, this fails with a NullPointerException
            // before the handler is called.
            photo.getClass();
            photoclicklisteners.onPhotoClick.invoke(photo);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        Boolean isLoading;
        Photo photo;
        String photouri;
        String photourl;
        boolean guard;
        int loadingVis;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        photo = this.photo;
        isLoading = this.isLoading;
        photourl = null;
        photouri = null;
        // Bit 1 (photo) or bit 8 (full rebind) reloads the image. With no photo, both uri and url
        // stay null.
        if (((j & 9) != 0) && (photo != null)) {
            photourl = photo.getUrl();
            photouri = photo.getUri();
        }
        loadingVis = 0;
        // On bit 4 or 8, actionView becomes GONE (8) when isLoading unboxes to true and VISIBLE
        // (0) otherwise; null counts as false.
        if (((j & 12) != 0)) {
            guard = ViewDataBinding.safeUnbox(isLoading);
            if (((j & 12) != 0)) {
                j |= guard ? 16 : 32;
            }
            if (guard) {
                loadingVis = 8;
            }
        }
        // The listener is set only on a full rebind because mCallback1 never changes. A new click
        // handler needs no rebind since onClick reads it live.
        if ((j & 8) != 0) {
            actionView.setOnClickListener(this.mCallback1);
        }
        if ((j & 12) != 0) {
            actionView.setVisibility(loadingVis);
        }
        if ((j & 9) != 0) {
            CategoryBindings.loadPhoto(this.photoView, photouri, photourl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int localFieldId2, Object object2) {
        return false;
    }
}
