/*
 * Abstract data-binding base for a modal panel holding cancel and confirm buttons, a review list,
 * an icon, a toolbar and five text views. It stores the views that a subclass passes in, hands the
 * root view and component to ViewDataBinding, and leaves setViewModel to the subclass. No dirty
 * tracking or view updates happen in this class.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ReviewPanelBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    /**
     * This class never writes the field itself.
     */
    public RemittanceViewModelState mViewModel;
    public final Button btnCancelModal;
    public final Button btnConfirmModal;
    public final RecyclerView listOfReviews;
    public final ImageView modalIcon;
    public final MaterialToolbar modalToolbar;
    public final TextView tvModalDescription;
    public final TextView tvModalFooterText;
    public final TextView tvModalMessage;
    public final TextView tvModalRemark;
    public final TextView tvModalTitle;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ReviewPanelBinding(DataBindingComponent _bindingComponent, View _root, Button btnCancelModal,
            Button btnConfirmModal, RecyclerView listOfReviews, ImageView modalIcon,
            MaterialToolbar modalToolbar, TextView tvModalDescription, TextView tvModalFooterText,
            TextView tvModalMessage, TextView tvModalRemark, TextView tvModalTitle) {
        super(_root, 2, _bindingComponent);
        this.btnCancelModal = btnCancelModal;
        this.btnConfirmModal = btnConfirmModal;
        this.listOfReviews = listOfReviews;
        this.modalIcon = modalIcon;
        this.modalToolbar = modalToolbar;
        this.tvModalDescription = tvModalDescription;
        this.tvModalFooterText = tvModalFooterText;
        this.tvModalMessage = tvModalMessage;
        this.tvModalRemark = tvModalRemark;
        this.tvModalTitle = tvModalTitle;
    }

    /**
     * The subclass decides how the model is stored and which views it refreshes.
     */
    public abstract void setViewModel(RemittanceViewModelState viewModel);
}
