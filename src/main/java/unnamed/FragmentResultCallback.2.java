package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentResultCallback implements Function1 {
    public final int variant;
    public final BaseBindingFragment fragment;
    public final ErrorHandlerViewModel viewModel;

    /**
     * variant picks the branch in invoke. With 0, the fragment and view model must be the order
     * details ones (that case stands in FragmentResultCallback.java). Any other value expects the
     * upload photo fragment and the product photos view model. A mismatch fails with ClassCastException.
     */
    public FragmentResultCallback(BaseBindingFragment baseBindingFragment, ErrorHandlerViewModel errorHandlerViewModel, int i) {
        this.variant = i;
        this.fragment = baseBindingFragment;
        this.viewModel = errorHandlerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        ErrorHandlerViewModel errorHandlerViewModel = this.viewModel;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (i) {
            default: {
                UploadPhotoFragment uploadPhotoFragment = (UploadPhotoFragment) baseBindingFragment;
                ProductPhotosViewModel productPhotosViewModel = (ProductPhotosViewModel) errorHandlerViewModel;
                // The value is unboxed directly, so null throws NullPointerException. On true, it
                // shows a snackbar, drops the selected video, and turns off both the uploading
                // flag and the progress indicator.
                if ((Boolean) obj) {
                    x7m binding = uploadPhotoFragment.binding;
                    View anchor = ((UploadPhotoBinding) binding).snackbarAnchor;
                    SnackbarHelper.show(anchor, "\u4e0a\u50b3\u5f71\u7247\u5931\u6557\uff0c\u8acb\u91cd\u65b0\u4e0a\u50b3", 12);
                    uploadPhotoFragment.setSelectedVideo(null);
                    Boolean notActive = Boolean.FALSE;
                    productPhotosViewModel.uploading.i(notActive);
                    productPhotosViewModel.uploadProgressVisible.i(notActive);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
