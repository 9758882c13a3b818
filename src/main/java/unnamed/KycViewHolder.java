/*
 * Abstract data-binding holder for a Kyc info screen. It keeps a submit button, a toolbar and
 * eight text views passed to its constructor, along with the KycInfo last assigned to kycInfo.
 * Concrete subclasses implement bind to decide how a KycInfo reaches these views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.data.models.kyc.KycInfo;

public abstract class KycViewHolder extends BaseViewHolder2 {
    public static final int NO_FLAGS;
    /**
     * The constructor does not set this field, so it stays null until a subclass or caller assigns
     * it.
     */
    public KycInfo kycInfo;
    public final Button submitButton;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView levelText;
    public final TextView noteText;
    public final TextView detailText;
    public final TextView actionText;

    static {
        NO_FLAGS = 0;
    }

    /**
     * All views are final and fixed at construction; the holder never looks them up again.
     */
    public KycViewHolder(DataBindingComponent bindingComponent, View root, Button submitButton, MaterialToolbar toolbar, TextView titleText, TextView statusText, TextView nameText, TextView dateText, TextView levelText, TextView noteText, TextView detailText, TextView actionText) {
        super(root, 0, bindingComponent);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.levelText = levelText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    /**
     * Abstract, so every concrete holder alone defines how the info maps onto the views.
     */
    public abstract void bind(KycInfo kycInfo);
}
