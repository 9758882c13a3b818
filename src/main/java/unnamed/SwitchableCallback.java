/*
 * One-argument callback whose behaviour is chosen by variant. Variant 0 forwards the argument to a
 * wrapped function, and variant 1 shows the string argument as a short toast from a profile
 * fragment. Any other variant builds a list key for an item of paged activity data.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.paging.compose.LazyPagingItems;

import com.ralverex.popchillapp.data.models.wallet.ActivityUiModel;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchableCallback implements Function1 {
    public final int variant;
    public final Object target;

    public SwitchableCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    ((Function1) target).invoke(obj);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Fragment fragment = (ProfileFragment) target;
                    String it = (String) obj;
                    it.getClass();
                    // Duration 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is
                    // no longer attached.
                    Toast.makeText(fragment.requireContext(), it, 0).show();
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyPagingItems pagingDataHolder = (LazyPagingItems) target;
                    int intValue = (Integer) obj;
                    // peek reads the item at that index without telling Paging about the access,
                    // so it does not trigger a page load.
                    ActivityUiModel activityUiModel = (ActivityUiModel) pagingDataHolder.peek(intValue);
                    // When peek returns null, the id part is null, so the key then varies by
                    // index alone.
                    return CacheKeys.buildKey("activity", intValue, activityUiModel != null ? Long.valueOf(activityUiModel.getId()) : null);
                }
        }
    }
}
