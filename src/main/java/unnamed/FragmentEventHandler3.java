/*
 * One-argument callback whose mode field selects one of three handlers for the captured object.
 * Mode 0 shows a snackbar message built from a string on a feed screen, and mode 1 navigates from
 * a likes list to the tapped user's profile. Any other mode adds a float delta to an integer state
 * that is clamped between 0 and a maximum, and it carries the fractional remainder from one call
 * to the next.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.product.LikedUser;
import com.ralverex.popchillapp.ui.feeds.FeedFragment;
import com.ralverex.popchillapp.ui.product.views.ProductLikesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class FragmentEventHandler3 implements Function1 {
    public final int switchingField;
    public final Object value;

    public FragmentEventHandler3(Object obj, int i2) {
        this.switchingField = i2;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.switchingField;
        Object obj2 = this.value;
        switch (i2) {
            case 0:
                {
                    FeedFragment feedFragment = (FeedFragment) obj2;
                    String str = (String) obj;
                    // A null message shows nothing, and the callback still returns Unit.
                    if (str != null) {
                        ViewDataBinding binding = feedFragment.binding;
                        View view = ((FragmentFeedBinding) binding).mRoot;
                        String text = feedFragment.getString(2132018236, str);
                        SnackbarHelper.showMessage(view, text, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ProductLikesFragment productLikesFragment = (ProductLikesFragment) obj2;
                    LikedUser likedUser = (LikedUser) obj;
                    // likedUser is dereferenced without a check, so a null argument throws here.
                    NavigationUtils.navigateSafely(NavControllerFinder.find(productLikesFragment), ProfileDirections.create(0, 4093, likedUser.getUsername()));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ShapeProvider shapeProvider = (ShapeProvider) obj2;
                    float floatValue = (Float) obj;
                    MutableIntState state = shapeProvider.state;
                    // The fraction left over from the last call is added in, so small deltas
                    // accumulate; for example, value 10, delta 0.3 and remainder 0.4 give a target
                    // of 10.7.
                    float target = state.getIntValue() + floatValue + shapeProvider.remainder;
                    float clamped = RangesKt.coerceIn(target, 0.0F, shapeProvider.max.getIntValue());
                    // A target of 25 with a maximum of 20 clamps to 20, so withinBounds is false
                    // and consumed becomes 20 minus the current value.
                    boolean withinBounds = target == clamped;
                    float consumed = clamped - state.getIntValue();
                    // With value 10, maximum 20 and target 10.7, consumed is 0.7 and rounds to 1,
                    // so the value becomes 11 and the remainder -0.3 is kept for the next call.
                    int roundToInt = Math.round(consumed);
                    state.setIntValue(state.getIntValue() + roundToInt);
                    shapeProvider.remainder = consumed - roundToInt;
                    // When the target was clamped only the consumed part is reported.
                    return !withinBounds ? consumed : floatValue;
                }
        }
    }
}
