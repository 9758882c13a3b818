package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.product.Size;
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeSelectionObserver implements Function1 {
    public final SelectSizeDetailFragment fragment;

    public SizeSelectionObserver(SelectSizeDetailFragment selectSizeDetailFragment) {
        this.fragment = selectSizeDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<Size> list = (List) obj;
        // A null list leaves the button state unchanged.
        if (list != null) {
            BindingUtils bindingUtils = this.fragment.binding;
            // getClass() fails fast with NullPointerException if the binding has already been
            // cleared.
            bindingUtils.getClass();
            View confirmButton = ((FragmentBinding) bindingUtils).includedBinding.confirmButton;
            // Enabled only while at least one size is selected
            boolean anySelected = false;
            // An empty list leaves anySelected false, which disables the button.
            if (!list.isEmpty()) {
                Iterator<Size> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().isSelected()) {
                        anySelected = true;
                        break;
                    }
                }
            }
            confirmButton.setEnabled(anySelected);
        }
        return Unit.a;
    }
}
