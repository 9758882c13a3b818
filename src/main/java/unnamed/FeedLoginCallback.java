/*
 * One-argument callback for two fragments, chosen by classId. With 0 it takes a Boolean and sends
 * the FeedFragment home when the value is true. With any other id it takes a String and limits the
 * LoginFragment phone input to the length that PhoneValidator returns for that string.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment;
import com.ralverex.popchillapp.ui.feeds.FeedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedLoginCallback implements Function1 {
    public final int $r8$classId;
    public final Fragment f$0;

    public FeedLoginCallback(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                FeedFragment feedFragment = (FeedFragment) this.f$0;
                Boolean bool = (Boolean) obj;
                // Null and false are both ignored, so only an explicit true navigates.
                if (bool != null && bool.booleanValue()) {
                    HomeNavigation.goHome(feedFragment, false, 2);
                }
                return unit;
            default:
                LoginFragment loginFragment = (LoginFragment) this.f$0;
                String str = (String) obj;
                FragmentLoginBinding binding = loginFragment.binding;
                // Calling getClass on binding, and later on str, acts as a null check: a null
                // throws NullPointerException before the filter is changed.
                binding.getClass();
                TextView phoneNumberInput = binding.phoneNumberInput;
                str.getClass();
                int maxLength = PhoneValidator.getPhoneNumberLength(str);
                // setFilters replaces the whole filter array, so any filters the input had before
                // are dropped, not just an earlier length limit.
                phoneNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                return unit;
        }
    }
}
