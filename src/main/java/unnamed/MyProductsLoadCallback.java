/*
 * Three-argument callback from the my-products screen that checks for a stored account access
 * token before navigating. With a null or empty token, it logs and sends the user home. Otherwise
 * it saves the ID and status filter on the fragment and navigates with them and the boolean flag.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralverex.popchillapp.ui.main.my.MyProductsFragment;

import kotlin.Unit;

public final class MyProductsLoadCallback implements TriFunction {
    public final MyProductsFragment fragment;

    public MyProductsLoadCallback(MyProductsFragment myProductsFragment) {
        this.fragment = myProductsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive boxed, in the order Long ID, String status, Boolean flag. A wrong
        // type throws ClassCastException, and a null Long or Boolean throws NullPointerException.
        long longValue = ((Long) obj).longValue();
        String str = (String) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        MyProductsFragment fragment = this.fragment;
        String string = null;
        // requireContext throws IllegalStateException when the fragment has no context; it does
        // not return null.
        Context context = fragment.requireContext();
        if (context != null) {
            // Reads the token from the account preferences file, opened in mode 0 (private).
            SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", 0);
            if (sharedPreferences != null) {
                string = sharedPreferences.getString("KEY_ACCOUNT_ACCESS_TOKEN", null);
            }
        }
        // A null token and an empty token both count as no account.
        if (string == null || string.length() == 0) {
            AppLogger.INSTANCE.log("Account not exist");
            BaseScreenFragment.goHome(fragment, true);
        } else {
            // Stores the selection on the fragment, then navigates with the same status, ID and
            // flag.
            fragment.selectedId = longValue;
            fragment.statusFilter = str;
            CoroutineLauncher.navigate(FragmentKt.findNavController(fragment), new MyProductsDirection(str, longValue, booleanValue));
        }
        return Unit.INSTANCE;
    }
}
