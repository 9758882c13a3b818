/*
 * One listener type serves both dialog buttons and view clicks, and each constructor fills only
 * the field its click path uses. The dialog path runs the confirm callback and then closes the
 * dialog. The view path starts an asynchronous crop of the fragment's crop view.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.common.widgets.cropper.CropImageView;
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureResultFragment;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final Function0 onConfirm;
    public final SearchByPictureResultFragment fragment;

    public ConfirmClickListener(Function0 onConfirm) {
        this.onConfirm = onConfirm;
        // fragment stays null here, so an instance built this way must only be used as a dialog
        // listener.
        this.fragment = null;
    }

    /** The crop button of the search-by-picture results: the part inside the crop window is searched. */
    public ConfirmClickListener(SearchByPictureResultFragment fragment) {
        this.onConfirm = null;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((CropImageView) fragment.requireView().findViewById(R.id.cropImageView)).getCroppedImageAsync();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The callback runs before dismiss, so it still sees the dialog open.
        onConfirm.invoke();
        dialogInterface.dismiss();
    }
}
