/*
 * Shows each incoming string as a snackbar on the home fragment's view, passing 12 as the duration
 * argument, and returns Unit.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeSnackbarHandler implements Function1 {
    public final HomeFragment fragment;

    public HomeSnackbarHandler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object object) {
        String message = (String)object;
        message.getClass();
        // requireView throws IllegalStateException when the fragment currently has no view.
        View view = fragment.requireView();
        view.getClass();
        Integer duration = 12;
        SnackbarHelper.show(view, message, duration.intValue());
        Unit unitUnit = Unit.INSTANCE;
        return unitUnit;
    }
}
