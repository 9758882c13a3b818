/*
 * Reacts to the order details view model's action event by navigating to shipping info. When a
 * non-null Long arrives, it reads the order number and buyer flag from the fragment's navigation
 * arguments. It reads seller receiving, products, export, selected tab, payment method, invoice
 * selection and pick-up date from the view model's current values. After navigating it clears
 * actionEvent.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection;
import com.ralverex.popchillapp.data.models.order.details.Aqr;
import com.ralverex.popchillapp.data.models.order.details.Export;
import com.ralverex.popchillapp.data.models.order.details.Payment;
import com.ralverex.popchillapp.data.models.order.details.Product;
import com.ralverex.popchillapp.data.models.order.details.SellerReceiving;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderDetailsObserver implements Function1 {
    public final OrderDetailsFragment fragment;
    public final OrderDetailsViewModel viewModel;

    public OrderDetailsObserver(OrderDetailsViewModel viewModel, OrderDetailsFragment fragment) {
        super();
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only the presence of the Long matters; its value is never read, and a null argument does
        // nothing.
        if(((Long)arg) != null) {
            OrderDetailsFragment fragment = this.fragment;
            NavController navController = FragmentKt.findNavController(fragment);
            long orderNo = fragment.getNavArgs().getOrderNo();
            boolean isBuyer = fragment.getNavArgs().isBuyer();
            OrderDetailsViewModel viewModel = this.viewModel;
            SellerReceiving receiving = viewModel.sellerReceiving.getValue();
            Product product = viewModel.products.getValue();
            Export export = viewModel.export.getValue();
            Integer selectedTab = viewModel.selectedTab.getValue();
            // With no selected tab yet, tab 0 is used.
            int tab = selectedTab != null ? selectedTab.intValue() : 0;
            Payment payment = viewModel.payment.getValue();
            // A missing payment or aqr passes null for method or pickUpDate rather than failing.
            String method = payment != null ? payment.getMethod() : null;
            InvoiceSelection selection = viewModel.invoiceSelection.getValue();
            Aqr aqr = viewModel.aqr.getValue();
            String pickUpDate = aqr != null ? aqr.getPickUpDate() : null;
            NavigationHelper.INSTANCE.navigate(navController, new ActionToShippingInfo(tab, orderNo, product, isBuyer, receiving, export, method, selection, pickUpDate));
            // Resetting the event to null means a later call with it reaches the null check and
            // does not navigate a second time.
            viewModel.actionEvent.setValue(null);
        }

        return Unit.INSTANCE;
    }
}
