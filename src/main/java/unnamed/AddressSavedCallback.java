/*
 * Opens the my-address screen from checkout when called with an address and three flags,
 * navigating through NavigationHelper with the checkout fragment's nav controller.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.data.models.checkout.MyAddress;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AddressSavedCallback implements Function4 {
    public final CheckoutFragment fragment;

    public AddressSavedCallback(CheckoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        MyAddress myAddress = (MyAddress) obj;
        boolean isDelivery = (Boolean) obj2;
        boolean isCrossBorder = (Boolean) obj3;
        boolean saveUserAddress = (Boolean) obj4;
        // A null address throws here, before any navigation happens.
        myAddress.getClass();
        CheckoutFragment checkoutFragment = this.fragment;
        // The order changes on the way: the fourth input (saveUserAddress) is passed third and the
        // cross-border flag last.
        NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(checkoutFragment), new ActionToMyAddress(myAddress, isDelivery, saveUserAddress, isCrossBorder));
        return Unit.INSTANCE;
    }
}
