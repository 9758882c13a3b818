/*
 * Data binding for a product card: setters store the product or click listener, mark dirty bits
 * and request a rebind, and executeBindings later takes and clears those bits under the lock and
 * pushes product text, prices, reduction and sold state into the views. Card clicks reach onClick
 * through ClickListener, which hands the current product to the listener's onClick.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.product.BaseProduct;

/**
 * Bits in dirtyFlags: 2 means product changed, 4 means listener changed, 8 means full rebind
 * requested by invalidateAll(). executeBindings() consumes them.
 */
public final class ProductItemBinding extends ProductItemBindingBase implements ClickListener.ClickHandler {

    /**
     * Root card view; its click listener is what routes taps to onClick.
     */
    public final MaterialCardView card;

    public final TextView priceReductionView;

    public final TextView brandView;

    public final TextView titleView;

    public final ClickListener clickListener;

    /**
     * After construction this is read and written only under this object's lock.
     */
    public long dirtyFlags;

    /**
     * Tells mapBindings which array slot each listed view id fills.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.baseProductView7, 7);
        VIEW_ID_MAP.put(R.id.product_image, 8);
        VIEW_ID_MAP.put(R.id.baseProductView9, 9);
        VIEW_ID_MAP.put(R.id.baseProductExtraText, 10);
        VIEW_ID_MAP.put(R.id.baseProductView11, 11);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the length of the views array, covering indexes 0 to 11 used by both constructors.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEW_ID_MAP));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 10, 6, 5, 1 and 8 go to the superclass fields; the remaining slots are taken by
        // this class.
        super(bindingComponent, view, (TextView) views[10], (TextView) views[6], (TextView) views[5], (TextView) views[1], (ShapeableImageView) views[8]);
        // invalidateAll() at the end of construction replaces -1 with 8.
        this.dirtyFlags = -1L;
        this.card = (MaterialCardView) views[0];
        // mapBindings has already used these tags to find the views, so they are cleared.
        this.card.setTag(null);
        this.priceReductionView = (TextView) views[2];
        this.priceReductionView.setTag(null);
        this.brandView = (TextView) views[3];
        this.brandView.setTag(null);
        this.titleView = (TextView) views[4];
        this.titleView.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.soldText.setTag(null);
        setRootTag(view);
        // The id 1 given here is ignored by onClick.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setListener(BaseProductClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Only the click path reads the listener, so bit 4 triggers no view update in executeBindings().
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(74);
        // requestRebind schedules executeBindings, so several setter calls before it runs fold
        // into one pass.
        requestRebind();
    }

    @Override
    public final void setProduct(BaseProduct baseProduct) {
        this.product = baseProduct;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        BaseProduct baseProduct = this.product;
        BaseProductClickListener listener = this.listener;
        // Without a listener the click is a no-op; with one, a null product throws at the getClass
        // check instead of being passed on.
        if (listener != null) {
            baseProduct.getClass();
            listener.onClick.invoke(baseProduct);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets a setter that runs during binding leave
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseProduct baseProduct = this.product;
        // 10 is bits 2 and 8, so product text is recomputed on a product change or a full rebind.
        long productFlags = 10 & dirtyFlags;
        boolean reductionHidden = true;
        int reductionVisibility = View.GONE;
        String currentReductionPrice = null;
        String brandName;
        int price;
        int soldVisibility;
        String currency;
        Integer originalPrice;
        String productName;
        boolean reductionNull;
        if (productFlags != 0) {
            boolean isSold;
            // A null product blanks every text, uses price 0 and counts as not sold.
            if (baseProduct != null) {
                brandName = baseProduct.getBrandName();
                isSold = baseProduct.isSold();
                originalPrice = baseProduct.getOriginalPrice();
                price = baseProduct.getPrice();
                productName = baseProduct.getTitle();
                currentReductionPrice = baseProduct.getPriceReduction();
                currency = baseProduct.getCurrency();
            } else {
                brandName = null;
                currency = null;
                originalPrice = null;
                productName = null;
                isSold = false;
                price = 0;
            }
            if (productFlags != 0) {
                dirtyFlags |= isSold ? 512L : 256L;
            }
            soldVisibility = isSold ? View.VISIBLE : View.GONE;
            reductionNull = currentReductionPrice == null;
            // Bit 16 marks a non-null reduction, so the emptiness check below runs only in that
            // case.
            if ((dirtyFlags & 10) != 0) {
                if (reductionNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            brandName = null;
            productName = null;
            currency = null;
            originalPrice = null;
            // These defaults never reach the views, since every view update below uses the same
            // 2-or-8 mask.
            soldVisibility = View.VISIBLE;
            reductionNull = false;
            price = 0;
        }
        // The reduction is hidden when its text is null or empty.
        boolean reductionEmpty = (16 & dirtyFlags) != 0 ? TextUtils.isEmpty(currentReductionPrice) : false;
        // Example: reduction "" is non-null, sets bit 16 and is empty, so reductionHidden stays
        // true and the view is GONE; "10%" turns it VISIBLE; null skips the check and stays
        // hidden.
        long reductionFlags = dirtyFlags & 10;
        if (reductionFlags != 0) {
            if (!reductionNull) {
                reductionHidden = reductionEmpty;
            }
            if (reductionFlags != 0) {
                dirtyFlags |= reductionHidden ? 128L : 64L;
            }
            if (!reductionHidden) {
                reductionVisibility = View.VISIBLE;
            }
        } else {
            reductionVisibility = View.VISIBLE;
        }
        // Bit 8 is set only by invalidateAll(), so the click listener is attached once per full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViews.setText(this.priceReductionView, currentReductionPrice);
            this.priceReductionView.setVisibility(reductionVisibility);
            TextViews.setText(this.brandView, brandName);
            TextViews.setText(this.titleView, productName);
            // Both prices use the product's currency; a null product passes a null original price
            // and 0 for the current price.
            TextViews.setSignedAmount(this.originalPriceText, originalPrice, false, currency);
            TextViews.setSignedAmount(this.priceText, price, false, currency);
            // soldText is VISIBLE only for a sold product and GONE otherwise.
            this.soldText.setVisibility(soldVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings().
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops pending bits 2 and 4, which is harmless because
            // bit 8 alone refreshes every product view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field change events never mark this binding dirty.
        return false;
    }
}
