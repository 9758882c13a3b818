/*
 * Zero-argument callback whose behaviour depends on id. Id 0 reports whether a packed size differs
 * from a fixed constant, and any other id navigates from the profile entry fragment with a new
 * direction.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.main.my.MyProfileEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyProfileLambda implements Function0 {
    public final int id;

    public final Object target;

    public MyProfileLambda(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        boolean specified = false;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The mask clears bit 31 and bit 63, the top bit of each 32-bit half, so those two
                // bits never affect the comparison.
                if ((((PackedSize) obj).getPackedValue() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    specified = true;
                }
                return Boolean.valueOf(specified);
            // Here target must be a MyProfileEntryFragment, or the cast throws.
            default:
                ProfileEntryDirection dir = new ProfileEntryDirection(0);
                NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController((MyProfileEntryFragment) obj), dir);
                return Unit.INSTANCE;
        }
    }
}
