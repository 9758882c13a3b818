package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.order.details.ButtonAction;
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles two fragment results. Branch 0 handles an order-details button action, and any other
 * branch handles a picked video on the upload screen.
 */
public final class FragmentResultHandler4 implements Function1 {
    public final Object payload;
    public final int branch;
    public final BaseBindingFragment owner;

    public FragmentResultHandler4(BaseBindingFragment owner, Object payload, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        int branch = this.branch;
        Object capturedPayload = this.payload;
        BaseBindingFragment capturedFragment = this.owner;
        Unit unit = null;

        switch (branch) {
            case 0: {
                OrderDetailsFragment ui1 = (OrderDetailsFragment) capturedFragment;
                OrderDetailsViewModel vm = (OrderDetailsViewModel) capturedPayload;
                // The value is a Pair of (ButtonAction, success). A null value is ignored.
                Pair action = (Pair) value;

                if (action != null) {
                    Object obj = action.getFirst();

                    // The snackbar and the reload happen only on success. buttonAction is still
                    // cleared afterwards in both cases.
                    if ((Boolean) action.getSecond()) {
                        ButtonAction type1 = (ButtonAction) obj;
                        OrderStatus state1;

                        // Only two actions are mapped. Any other action returns null without
                        // clearing buttonAction.
                        switch (OrderDetailsFragment.SwitchMaps.$SwitchMap$com$ralverex$popchillapp$data$models$order$details$ButtonAction[type1.ordinal()]) {
                            case 1:
                                state1 = OrderStatus.BUYER_COMPLETED;
                                break;
                            case 2:
                                state1 = OrderStatus.SELLER_RESUMED_SELLING;
                                break;
                            default:
                                Unreachable.noWhenBranchMatched();
                                return unit;
                        }
                        ui1.showStatusSnackbar(state1);
                        // Completing an order also starts a review-timestamp job on the io
                        // dispatcher before the reload.
                        if (obj == ButtonAction.COMPLETE_ORDER) {
                            OrderDetailsViewModel viewModel = ui1.getViewModel();
                            CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), AppDispatchers.io, null, new ReviewTimestampCoroutine(viewModel, null), 2);
                        }
                        vm.loadOrderDetails(ui1.getNavArgs().orderId, ui1.getNavArgs().orderRole);
                    }
                    vm.buttonAction.setValue(null);
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                UploadPhotoFragment ui = (UploadPhotoFragment) capturedFragment;
                ResultStateHandle stateHandle = (ResultStateHandle) capturedPayload;
                Uri start = (Uri) value;
                ui.skipNextReload = false;
                Context context = ui.requireContext();
                Bitmap bitmap = MediaFileUtils.extractVideoThumbnail(context, start);

                // The upload flag and the Uri are stored before the preview is shown.
                ui.isUploading = true;
                ui.imageUri = start;
                BindingUtils binding = ui.binding;
                TextView durationView = ((UploadPhotoFragmentBinding) binding).durationText;
                Context context1 = ui.requireContext();
                durationView.setText(MediaFileUtils.extractVideoDuration(context1, start));
                ui.showPreview(bitmap);
                // The Uri must carry a path, because new File throws on a null path.
                File splitsRequired = new File(start.getPath());
                ProductPhotosViewModel photoViewModel = ui.getPhotoViewModel();
                CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(photoViewModel), null, null, new UploadVideoCoroutine(photoViewModel, splitsRequired, null), 3);
                // The saved video entry is removed once the upload starts, so the same result is
                // handled only once.
                stateHandle.remove("KEY_LISTING_PRODUCT_VIDEO");
                return Unit.INSTANCE;
            }
        }
    }
}
