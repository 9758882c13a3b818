package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.listing.ListProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListProductDeleteCallback implements Function1 {
    public final ListProductFragment fragment;

    public ListProductDeleteCallback(ListProductFragment listProductFragment) {
        this.fragment = listProductFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isDeleted = (Boolean) obj;
        // Only a confirmed delete (true) closes the screen; null or false does nothing. RESULT_OK
        // and the flag are set before finish so the caller receives them. Each step checks
        // for a detached activity separately.
        if (isDeleted != null && isDeleted.booleanValue()) {
            Intent intent = new Intent();
            intent.putExtra("listingProductDelete", isDeleted.booleanValue());
            Fragment hostFragment = this.fragment;
            Activity activity = hostFragment.getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, intent);
            }
            Activity activity2 = hostFragment.getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
