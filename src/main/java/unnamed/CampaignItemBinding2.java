/*
 * Data binding for one campaign list item: setters record dirty bits and request a rebind, and
 * executeBindings later copies the campaign's image URL and text into the views and installs the
 * click callback. Bits are 1 for the handler, 2 for the campaign and 4 for a full invalidation,
 * and they are read and cleared together under the object's lock. Clicks go through a
 * ClickListener back to onClick, which hands the current campaign to the handler.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.app.Campaign;

public final class CampaignItemBinding2 extends CampaignItemBinding
    implements ClickListener.ClickHandler {

    public final ConstraintLayout rootView;

    public final ClickListener callback;

    /**
     * Starts with every bit set; the constructor then replaces it with 4 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CampaignItemBinding2(DataBindingComponent component, View root) {
        // mapBindings collects three views: index 0 is the root layout, 1 the image and 2 the
        // text.
        this(component, root, Util.mapBindings(component, root, 3, null, null));
    }

    private CampaignItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        imageView.setTag(null);
        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        // Built once and reused, so every rebind after invalidateAll installs the same listener.
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setCampaign(Campaign campaign) {
        this.campaign = campaign;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setHandler(CampaignListAdapter.CampaignListener handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so every change notification is rejected.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Both fields are read at click time, so a click uses the latest setter values even if no
        // rebind has run yet; campaign may still be null.
        CampaignListAdapter.CampaignListener handler = this.handler;
        Campaign campaign = this.campaign;
        if (handler != null) {
            handler.onCampaignClick.invoke(campaign);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are swapped out under the lock so that setter calls arriving during binding
            // mark a fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Campaign campaign = this.campaign;
        java.lang.String campaignImageUrl = null;
        java.lang.String campaignText = null;

        // Mask 0x6 means the campaign changed or everything was invalidated; a handler-only change
        // (bit 1) touches no view.
        if ((dirtyFlags & 0x6L) != 0) {
            if (campaign != null) {
                campaignText = campaign.getText();
                campaignImageUrl = campaign.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViews.loadImage(this.imageView, campaignImageUrl);
            TextViewBindingAdapter.setText(this.textView, campaignText);
        }
        // The listener is attached only on a full invalidation, since it never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            rootView.setOnClickListener(callback);
        }
    }
}
