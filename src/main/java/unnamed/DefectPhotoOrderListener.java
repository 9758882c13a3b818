package unnamed;

import com.ralverex.popchillapp.ui.listing.views.UploadDefectPhotoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback that raises the first index to at least 1 and passes both values to the fragment's launcher.
 */
public final class DefectPhotoOrderListener implements Function2 {
    public final UploadDefectPhotoFragment fragment;

    public DefectPhotoOrderListener(UploadDefectPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing throws NullPointerException on a null argument.
        int order = (Integer) p1;
        int item = (Integer) p2;

        // Values below 1, including negatives, become 1, so (0, 4) launches with (1, 4); the
        // second value passes unchanged.
        if (order < 1) {
            order = 1;
        }

        PhotoPickerLauncher launcher = fragment.photoPickerLauncher;
        PhotoIndex.Input input = new PhotoIndex.Input(order, item);
        launcher.launch(input);

        return Unit.INSTANCE;
    }
}
