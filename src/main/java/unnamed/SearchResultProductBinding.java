/*
 * Binds a search result product, its callbacks and a selling flag onto a product card view tree.
 * Each setter stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings then snapshots and clears the bits and writes only the views whose inputs are
 * dirty. Bit 1 is the product, 2 the callbacks, 4 selling and 8 a full invalidation. Mask 9 thus
 * drives the product views, 0xC the container, and 8 alone the click listener. A click on the card
 * goes to the callbacks' product click function.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.product.ImageTag;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;

public final class SearchResultProductBinding extends SearchResultProductBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps view ids to fixed slots 12 to 17 of the 18-entry array that mapBindings fills; the
     * constructor reads those views back from the same slots.
     */
    public static final SparseIntArray INDEX_BY_VIEW_ID = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final TextView couponView;
    public final TextView badgeView;
    public final TextView priceReductionView;
    public final LinearLayout priceLayout;
    public final TextView brandView;
    public final ClickListener clickHandler;

    static {
        INDEX_BY_VIEW_ID.put(R.id.agencyTag, 12);
        INDEX_BY_VIEW_ID.put(R.id.cpcIcon, 13);
        INDEX_BY_VIEW_ID.put(R.id.cpcPlayerView, 14);
        INDEX_BY_VIEW_ID.put(R.id.discountTag, 15);
        INDEX_BY_VIEW_ID.put(R.id.cpcLoadingView, 16);
        INDEX_BY_VIEW_ID.put(R.id.typeIcon, 17);
    }

    public SearchResultProductBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, INDEX_BY_VIEW_ID));
    }

    private SearchResultProductBinding(final DataBindingComponent component, final View view, final Object[] items) {
        super(component, view, (ImageButton) items[6], (ShapeableImageView) items[15], (FrameLayout) items[1], (RecyclerView) items[17], (TextView) items[9], (TextView) items[8], (TextView) items[2], (TextView) items[4], (PlayerView) items[14]);
        ConstraintLayout constraintLayout = (ConstraintLayout) items[12];
        FrameLayout cpcIcon = (FrameLayout) items[13];
        ProgressBar cpcLoadingView = (ProgressBar) items[16];
        // Each bound view's tag is cleared once it has been taken from the mapped array.
        this.addToCartBtn.setTag(null);
        this.cardContainer.setTag(null);
        this.cardView = (MaterialCardView) items[0];
        this.cardView.setTag(null);
        this.priceLayout = (LinearLayout) items[10];
        this.priceLayout.setTag(null);
        this.couponView = (TextView) items[11];
        this.couponView.setTag(null);
        this.badgeView = (TextView) items[3];
        this.badgeView.setTag(null);
        this.priceReductionView = (TextView) items[5];
        this.priceReductionView.setTag(null);
        this.brandView = (TextView) items[7];
        this.brandView.setTag(null);
        this.publisherNameTv.setTag(null);
        this.reviewCountTv.setTag(null);
        this.priceSymbol.setTag(null);
        this.priceTv.setTag(null);
        setRootTag(view);
        // The single click source gets id 1; onClick does not look at the id.
        this.clickHandler = new ClickListener(this, 1);
        // The first binding pass therefore sets every view and attaches the card click listener.
        invalidateAll();
    }

    @Override
    public final void setCallback(final SearchResultCallbacks searchResultCallbacks) {
        this.callbacks = searchResultCallbacks;
        synchronized (this) {
            // Bit 2 is in none of the executeBindings masks, so a new callbacks object changes no
            // view; onClick reads the field at click time.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void setProduct(final SearchResultProduct searchResultProduct) {
        this.product = searchResultProduct;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void setSelling(final Boolean selling) {
        this.selling = selling;
        synchronized (this) {
            // Bit 4 reaches only the card container's visibility, through mask 0xC.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public final void onClick(final int n) {
        // The product is read when the click happens and may be null; nothing happens while
        // callbacks is null.
        final SearchResultProduct product = this.product;
        final SearchResultCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.getOnProductClick().invoke(product);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshotting and clearing under the lock means a setter called during binding sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SearchResultProduct product = this.product;
        final Boolean selling = this.selling;
        final long productDirty = dirty & 9L;
        boolean hideReduction = true;
        String sellerBadge = null;
        String tagText = null;
        int priceLayoutVisibility;
        int tagVisibility;
        String priceReduction;
        String brandName;
        boolean saved;
        String couponTag;
        String priceDisplay;
        String title;
        int sellingVisibility;
        boolean badgeMissing;
        boolean reductionMissing;
        if (productDirty != 0L) {
            boolean productSelling;
            ImageTag imageTagTopLeft;
            // A null product binds as all nulls and false: texts clear, the badge, reduction and
            // tag hide, the price row turns invisible and the price symbol shows.
            if (product != null) {
                sellerBadge = product.getSellerBadge();
                saved = product.isSaved();
                priceDisplay = product.getPriceDisplay();
                productSelling = product.isSelling();
                title = product.getTitle();
                priceReduction = product.getPriceReduction();
                brandName = product.getBrandName();
                couponTag = product.getCouponTag();
                imageTagTopLeft = product.getImageTagTopLeft();
            } else {
                imageTagTopLeft = null;
                priceDisplay = null;
                title = null;
                priceReduction = null;
                brandName = null;
                couponTag = null;
                saved = false;
                productSelling = false;
            }
            if (productDirty != 0L) {
                dirty |= productSelling ? 524288L : 262144L;
            }
            badgeMissing = sellerBadge == null;
            // The price symbol is hidden for a product marked as selling.
            sellingVisibility = productSelling ? View.GONE : View.VISIBLE;
            reductionMissing = priceReduction == null;
            boolean couponMissing = couponTag == null;
            boolean tagMissing = imageTagTopLeft == null;
            // Bits 0x400 and 0x4000 set here mark a present badge and reduction; the steps below
            // use them to test emptiness only for non-null strings.
            if ((dirty & 9L) != 0L) {
                dirty |= badgeMissing ? 0x800L : 0x400L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= reductionMissing ? 0x8000L : 0x4000L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= couponMissing ? 131072L : 65536L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= tagMissing ? 32L : 16L;
            }
            if (imageTagTopLeft != null) {
                tagText = imageTagTopLeft.getText();
            }
            // A missing coupon makes the price row invisible, so it keeps its space.
            priceLayoutVisibility = couponMissing ? View.INVISIBLE : View.VISIBLE;
            tagVisibility = tagMissing ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never written to views, because the view updates below need the
            // same mask 9 that was clear here.
            priceDisplay = null;
            title = null;
            brandName = null;
            couponTag = null;
            priceReduction = null;
            priceLayoutVisibility = View.VISIBLE;
            badgeMissing = false;
            saved = false;
            sellingVisibility = View.VISIBLE;
            reductionMissing = false;
            tagVisibility = View.VISIBLE;
        }
        final long sellingDirty = dirty & 0xCL;
        int containerVisibility;
        if (sellingDirty != 0L) {
            // A null selling flag unboxes to false, so the card container stays hidden until the
            // flag is set to true.
            final boolean shown = ViewDataBinding.safeUnbox(selling);
            if (sellingDirty != 0L) {
                dirty |= shown ? 8192L : 4096L;
            }
            containerVisibility = shown ? View.VISIBLE : View.GONE;
        } else {
            containerVisibility = View.VISIBLE;
        }
        // Example: an empty badge string counts as present, sets 0x400, tests empty and ends GONE;
        // a null badge skips the test and is treated as empty further down.
        boolean badgeEmpty = (dirty & 0x400L) != 0L ? TextUtils.isEmpty(sellerBadge) : false;
        boolean reductionEmpty = (dirty & 0x4000L) != 0L ? TextUtils.isEmpty(priceReduction) : false;
        final long bindDirty = dirty & 9L;
        int badgeVisibility;
        int reductionVisibility;
        if (bindDirty != 0L) {
            if (badgeMissing) {
                badgeEmpty = true;
            }
            // hideReduction starts true, so a null reduction stays hidden; a present one hides
            // only when it is empty.
            if (!reductionMissing) {
                hideReduction = reductionEmpty;
            }
            if (bindDirty != 0L) {
                dirty |= badgeEmpty ? 512L : 256L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= hideReduction ? 128L : 64L;
            }
            badgeVisibility = badgeEmpty ? View.GONE : View.VISIBLE;
            reductionVisibility = hideReduction ? View.GONE : View.VISIBLE;
        } else {
            badgeVisibility = View.VISIBLE;
            reductionVisibility = View.VISIBLE;
        }
        // Texts go by the code: publisherNameTv shows the price display, reviewCountTv the title,
        // and priceTv the top-left tag text.
        if ((dirty & 9L) != 0L) {
            SavedStateBindingAdapter.setSaved(this.addToCartBtn, saved);
            this.priceLayout.setVisibility(priceLayoutVisibility);
            TextViews.setText(this.couponView, couponTag);
            TextViews.setText(this.badgeView, sellerBadge);
            this.badgeView.setVisibility(badgeVisibility);
            TextViews.setText(this.priceReductionView, priceReduction);
            this.priceReductionView.setVisibility(reductionVisibility);
            TextViews.setText(this.brandView, brandName);
            TextViews.setText(this.publisherNameTv, priceDisplay);
            TextViews.setText(this.reviewCountTv, title);
            this.priceSymbol.setVisibility(sellingVisibility);
            TextViews.setText(this.priceTv, tagText);
            this.priceTv.setVisibility(tagVisibility);
        }
        if ((dirty & 0xCL) != 0L) {
            this.cardContainer.setVisibility(containerVisibility);
        }
        // Only a full invalidation attaches the click listener, since no setter sets bit 8.
        if ((dirty & 8L) != 0L) {
            this.cardView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the callbacks bit that changes no view.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any other pending bits; 8 lies in every mask that writes views,
            // so all of them still run.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }
}
