/*
 * Handles clicks for two fragment types picked by kind. Kind 0 asks an OrderDetailsFragment to
 * show the complete-order action dialog. Any other kind builds an intent for UploadVideoActivity
 * and starts it through an UploadPhotoFragment's video picker launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralverex.popchillapp.data.models.order.details.ButtonAction;
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;
import com.ralverex.popchillapp.ui.pictureselector.UploadVideoActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final BaseBindingFragment target;

    public ClickActionListener(BaseBindingFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseBindingFragment target = this.target;
        switch (kind) {
            case 0:
                ((OrderDetailsFragment) target).showButtonActionDialog(ButtonAction.COMPLETE_ORDER);
                return;
            default: {
                // Every non-zero kind assumes an UploadPhotoFragment, or the cast throws.
                UploadPhotoFragment fragment = (UploadPhotoFragment) target;
                // requireContext throws if the fragment is not attached to a context when the
                // click arrives.
                Intent intent = new Intent(fragment.requireContext(), UploadVideoActivity.class);
                fragment.getVideoPickerLauncher().launch(intent);
                return;
            }
        }
    }
}
