/*
 * Handles picking a product in the search list, given an id, a name and a flag. It reads the
 * account access token from shared preferences. A missing or empty token logs the fact and sends
 * the user home; otherwise the fragment records the selection and navigates with a ProductFilter
 * built from the name, id and flag.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralverex.popchillapp.ui.main.my.MyProductsSearchFragment;

import kotlin.Unit;

public final class ProductSearchAction implements TriFunction {
    public final MyProductsSearchFragment fragment;

    public ProductSearchAction(MyProductsSearchFragment myProductsSearchFragment) {
        this.fragment = myProductsSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long longValue = ((Long) obj).longValue();
        String str = (String) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // getClass acts as a null check, so a null name throws before preferences are read or the
        // fragment is changed.
        str.getClass();
        MyProductsSearchFragment myProductsSearchFragment = this.fragment;
        Context requireContext = myProductsSearchFragment.requireContext();
        SharedPreferences sharedPreferences;
        // requireContext throws if the fragment has no context; mode 0 is the private mode, and a
        // missing key gives null, so it is handled like an empty token.
        String string = (requireContext == null || (sharedPreferences = requireContext.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0)) == null) ? null : sharedPreferences.getString("KEY_ACCOUNT_ACCESS_TOKEN", (String) null);
        if (string == null || string.length() == 0) {
            AppLogger3.logger.log("Account not exist");
            BaseScreenFragment.goHome(myProductsSearchFragment, true);
        } else {
            // The selected id and name are set only on the token path and before navigation
            // starts.
            myProductsSearchFragment.selectedId = longValue;
            myProductsSearchFragment.selectedName = str;
            NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(myProductsSearchFragment), new ProductFilter(str, longValue, booleanValue));
        }
        return Unit.INSTANCE;
    }
}
