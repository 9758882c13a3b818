/*
 * Data-binding class for a campaign item. The setters store the campaign or the click callback,
 * set a dirty bit and request a rebind, and executeBindings later applies the pending bits to the
 * image, the text and the root click listener. The dirty flags are read and cleared under the
 * object's lock, so a setter that runs during a rebind keeps its bit for the next pass. A click on
 * the root passes the current campaign to the callback's onCampaignClick.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.app.Campaign;

public final class CampaignItemBinding extends CampaignItemBindingBase implements ClickListener.ClickHandler  {

    public final ClickListener mCallback2;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public CampaignItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views, which the private constructor casts as index 0 root
        // ConstraintLayout, 1 image and 2 text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CampaignItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        campaignImage.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        campaignText.setTag((Object) null);
        setRootTag(root);
        // The click listener carries source id 1 and calls back into onClick here.
        mCallback2 = new ClickListener(this, 1);
        // Replaces the -1 set above with 4, so the first executeBindings attaches the click
        // listener and, since 6 & 4 is nonzero, also binds image and text.
        invalidateAll();
    }

    @Override
    public final void setCampaign(Campaign campaign) {
        this.campaign = campaign;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setCallback(CampaignCallbacks.Listener callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        CampaignCallbacks.Listener callback = this.callback;
        Campaign asset = campaign;
        if (callback != null) {
            // The campaign passed on may be null if none was set; a null callback makes the click
            // do nothing.
            callback.onCampaignClick.invoke(asset);
        }
    }

    // Flag bits: 1 = callback, 2 = campaign, 4 = initial binding.
    @Override
    public final void executeBindings() {
        long mDirtyFlagsInternal;
        synchronized (this) {
            // read dirty flags in a thread-safe manner
            mDirtyFlagsInternal = mDirtyFlags;
            // Clearing inside the same lock means a bit set after this point stays for the next
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        final Campaign asset = campaign;
        // Mask 6 covers the campaign bit 2 and the initial bit 4. For example, flags 1 (callback
        // only) gives 0 and leaves the views alone, while flags 2 gives 2 and rebinds them.
        long campaignChanged = 6L & mDirtyFlagsInternal;
        String text;
        String imageUrl;
        if (campaignChanged != 0L && asset != null) {
            text = asset.getText();
            imageUrl = asset.getImageUrl();
        } else {
            // A change to a null campaign pushes nulls into the image and text, clearing what was
            // shown.
            text = null;
            imageUrl = null;
        }
        if (campaignChanged != 0L) {
            TextViews.loadImage(campaignImage, imageUrl);
            TextViews.setText(campaignText, text);
        }
        if ((mDirtyFlagsInternal & 4L) != 0L) {
            // Attached only on the initial pass. onClick reads this.callback at click time, so a
            // new callback needs no listener update.
            mboundView0.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
}
}
