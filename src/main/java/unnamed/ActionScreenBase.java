/*
 * Abstract data-binding base for the order-details screen. It holds final references to the
 * screen's buttons, layouts, included sub-bindings, progress bars, refresh layout and toolbar, and
 * it declares three bindable variables. The static inflate method inflates fragment_order_details
 * and returns it wrapped in OrderDetailsBinding. That subclass is instantiated directly, so it
 * must supply bodies for the three abstract setters. Callers work only with this base type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.R;

/**
 * Extends ViewDataBinding, so the framework that manages ViewDataBinding drives the subclass's
 * binding behavior.
 */
public abstract class ActionScreenBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * These three variables are public and non-final, unlike the view fields, so they can change
     * after construction; nothing in this class assigns them.
     */
    public Boolean loadingFlag;
    public Long timestamp;
    public OrderDetailsViewModel currentState;
    /**
     * The view fields are declared in a different order from the constructor parameters, so when
     * editing, match fields to arguments by name, not by position.
     */
    public final Button button10;
    public final Button button11;
    public final Button button12;
    public final Button button13;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    public final ProgressBar progressBar4;
    public final ProgressBar progressBar5;
    public final Button primaryButton;
    public final CoordinatorLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final Button secondaryButton;
    /**
     * Included sub-layouts arrive as their own binding objects rather than plain views, so callers
     * must build those child bindings before constructing this one.
     */
    public final CertificateObservable section1;
    public final RatingObservable section10;
    public final CancelObservable section11;
    public final BuyerObservable section12;
    public final VerifyObservable section2;
    public final BannerObservable section3;
    public final PaymentObservable section4;
    public final BaseDataBinding section5;
    public final SellerObservable section6;
    public final ProductViewHolder2 section7;
    public final InfoSectionBinding section8;
    public final BindingBase section9;
    public final Button tertiaryButton;
    public final MaterialToolbar toolbar;


    /**
     * Parameters come in a fixed order: thirteen buttons, the two layouts, twelve sections, five
     * progress bars, then the refresh layout and toolbar. Many share a type, so swapping two of
     * them still compiles.
     */
    public ActionScreenBase(DataBindingComponent px, View view, Button primaryButton, Button secondaryButton, Button tertiaryButton, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button button10, Button button11, Button button12, Button button13, CoordinatorLayout rootLayout, LinearLayout contentLayout, CertificateObservable section1, VerifyObservable section2, BannerObservable section3, PaymentObservable section4, BaseDataBinding section5, SellerObservable section6, ProductViewHolder2 section7, InfoSectionBinding section8, BindingBase section9, RatingObservable section10, CancelObservable 
section11, BuyerObservable 
section12, ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3, ProgressBar progressBar4, ProgressBar progressBar5, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        // The root view, the constant 27 and px go to ViewDataBinding before any field is assigned.
        super(px, view, 27);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.section9 = section9;
        this.section10 = section10;
        this.section11 = section11;
        this.section12 = section12;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The three setters are abstract here; the concrete OrderDetailsBinding created by inflate
     * defines what setting each one does.
     */
    public abstract void setCurrentState(OrderDetailsViewModel orderDetailsViewModel);

    public abstract void setLoadingFlag(Boolean bool);

    public abstract void setTimestamp(Long l);

    /** Inflates fragment_order_details and binds it. */
    public static ActionScreenBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes null as the DataBindingComponent and forwards parent and attachToParent unchanged
        // to LayoutInflater.inflate.
        return new OrderDetailsBinding(null, inflater.inflate(R.layout.fragment_order_details, parent, attachToParent));
    }
}
