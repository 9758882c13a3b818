/*
 * Two-argument callback whose behaviour depends on kind. Kind 0 treats target as a
 * ListProductFragment, takes a position and a Photo, and shows the preview at that position. Any
 * other kind treats target as an UploadPhotoFragment, takes a position and a maximum, raises the
 * position to at least 1, and passes a PhotoCropContract.Input to the fragment's
 * pickImageLauncher. The fragment's class must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.Photo;
import com.ralverex.popchillapp.ui.listing.ListProductFragment;
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentAction implements Function2 {
    public final int kind;
    public final BaseFragment2 target;

    public FragmentAction(BaseFragment2 box20, int i) {
        this.kind = i;
        this.target = box20;
    }

    @Override
    public final Object invoke(Object target, Object dspCx) {
        Unit result;
        switch (this.kind) {
            case 0:
                BaseFragment2 box20 = this.target;
                ListProductFragment fragment = (ListProductFragment) box20;
                int photoPosition = ((Integer) target).intValue();
                Photo photo = (Photo) dspCx;
                // The photo is only null-checked: a null Photo throws NullPointerException, and
                // only the position is used for the preview.
                photo.getClass();
                fragment.showPhotoPreview(photoPosition);
                result = Unit.INSTANCE;
                return result;

            default:
                BaseFragment2 current = this.target;
                UploadPhotoFragment uploadFragment = (UploadPhotoFragment) current;
                int photoPosition2 = ((Integer) target).intValue();
                int maximum2 = ((Integer) dspCx).intValue();
                // Positions below 1 are clamped, so a call with (0, 5) builds Input(1, 5) and one
                // with (3, 5) builds Input(3, 5); the maximum is never adjusted.
                if (photoPosition2 < 1) {
                    photoPosition2 = 1;
                }

                uploadFragment.pickImageLauncher.a(new PhotoCropContract.Input(photoPosition2, maximum2));
                result = Unit.INSTANCE;
                return result;
        }
    }
}
