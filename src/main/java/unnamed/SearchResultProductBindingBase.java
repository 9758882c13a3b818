/*
 * Declares the views of a search result card and the three data binding variables a concrete
 * binding fills. setVariable maps an id to the matching abstract setter, which a subclass
 * implements to store the value and bind the views. The generic data binding path and direct
 * setter calls therefore end in the same setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;

/**
 * Binding of a search result product card: its save button, discount tag, card container, type
 * icons, texts and the player of its advertising video. The callbacks are data binding variable
 * 74, the product variable 90 and whether the product is shown as selling variable 109.
 */
public abstract class SearchResultProductBindingBase extends ViewDataBinding {
    public final ImageButton addToCartBtn;
    public final ShapeableImageView discountTag;
    public final FrameLayout cardContainer;
    public final RecyclerView typeIcon;
    public final TextView publisherNameTv;
    public final TextView reviewCountTv;
    public final TextView priceSymbol;
    public final TextView priceTv;
    public final PlayerView cpcPlayerView;
    /**
     * These fields hold the last values given. Only a subclass's setters write them.
     */
    public SearchResultCallbacks callbacks;
    public SearchResultProduct product;
    public Boolean selling;

    public SearchResultProductBindingBase(DataBindingComponent bindingComponent, View view, ImageButton addToCartBtn,
            ShapeableImageView discountTag, FrameLayout cardContainer, RecyclerView typeIcon, TextView publisherNameTv,
            TextView reviewCountTv, TextView priceSymbol, TextView priceTv, PlayerView cpcPlayerView) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields of its own.
        super(bindingComponent, view, 0);
        this.addToCartBtn = addToCartBtn;
        this.discountTag = discountTag;
        this.cardContainer = cardContainer;
        this.typeIcon = typeIcon;
        this.publisherNameTv = publisherNameTv;
        this.reviewCountTv = reviewCountTv;
        this.priceSymbol = priceSymbol;
        this.priceTv = priceTv;
        this.cpcPlayerView = cpcPlayerView;
    }

    public abstract void setCallback(SearchResultCallbacks callbacks);

    public abstract void setProduct(SearchResultProduct product);

    public abstract void setSelling(Boolean selling);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id casts its value to that variable's type, so a value of the wrong type throws
        // ClassCastException. An id not listed returns false, signalling that this layout does not
        // use that variable.
        if (variableId == 74) {
            setCallback((SearchResultCallbacks) variable);
        } else if (variableId == 90) {
            setProduct((SearchResultProduct) variable);
        } else if (variableId == 109) {
            setSelling((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
