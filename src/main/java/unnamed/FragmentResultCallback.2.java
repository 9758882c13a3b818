package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.analysis.ItemListContext;
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentResultCallback implements Function1 {
    public final int variant;
    public final BaseBindingFragment fragment;
    public final ErrorHandlerViewModel viewModel;

    /**
     * variant picks the branch in invoke. With 0, the fragment and view model must be the order
     * details ones. Any other value expects the upload photo fragment and the product photos view
     * model. A mismatch fails with ClassCastException.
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
            case 0: {
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) baseBindingFragment;
                OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) errorHandlerViewModel;
                Number itemId = (Long) obj;
                // A null id means there is nothing to open, so the callback does nothing.
                if (itemId != null) {
                    long longValue = itemId.longValue();
                    ItemListContext context = new ItemListContext("order_details_page",
                            "\u8a02\u55ae\u8a73\u60c5\u9801");
                    AnalyticsLogger.logSelectItem(AnalyticsLogger.INSTANCE, context.getId(), context.getName(),
                            String.valueOf(longValue), null, null, null, null, 120);
                    // The selection is logged before navigating, with the item id as a string.
                    // Afterwards the pending product navigation in the view model is cleared.
                    SafeNavigation.navigate(up7.a(orderDetailsFragment),
                            new ProductDetailsDirections(longValue, "", -1L, null, "other", null, null));
                    orderDetailsViewModel.clearProductNavigation();
                }
                return Unit.a;
            }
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
                return Unit.a;
            }
        }
    }
}
