/*
 * Click handler shared by three screens; kind picks the screen at construction and target holds
 * the screen object. Kind 0 logs a delete-product click and dismisses a bottom sheet. Kind 1 marks
 * an order screen as loading and starts a coroutine that requests the order. Any other kind takes
 * a photo from the picker's camera preview.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

public final /* synthetic */ class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; target must have the type that branch casts it to.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ MultiActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraPreviewHolder.OutputOptions outputOptions;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (CustomBottomSheetDialog) obj;
                EventTracker.INSTANCE.getClass();
                EventTracker.logSelectItemClick("clickDeleteProduct", null);
                bottomSheetDialog.dismiss();
                return;
            case 1:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) obj;
                OrderDetailsViewModel orderViewModel = orderDetailsFragment.getViewModel();
                long orderId = orderDetailsFragment.getNavArgs().orderId;
                // The loading state is set before the task is launched, so the screen shows
                // loading before any result can arrive.
                orderViewModel.loadingState.k(LoadState.LOADING);
                // The order id comes from the fragment's navigation arguments and is passed into
                // the task, which runs in the view model's scope.
                CoroutineLauncher.launch(ScopeHelpers.viewModelScope(orderViewModel), null, null, new OrderRequestTask(orderViewModel, orderId, null), 3);
                return;
            default:
                PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) obj;
                // counter is raised before each capture, so while it is above zero further clicks
                // do nothing.
                if (photoPickerFragment.getViewModel().counter <= 0) {
                    // When no photos are left to add, a toast names the maximum count and no
                    // capture happens.
                    if (photoPickerFragment.getRemainingCount() <= 0) {
                        photoPickerFragment.showFormattedToast(R.string.photo_editor_max_photos, ((Number) photoPickerFragment.maxCount$delegate.getValue()).intValue());
                        return;
                    }
                    CameraPreviewHolder cameraPreviewHolder = photoPickerFragment.cameraBinding;
                    // Without a bound camera preview the click is ignored and counter is left
                    // unchanged.
                    if (cameraPreviewHolder != null) {
                        PhotoEditorViewModel viewModel = photoPickerFragment.getViewModel();
                        viewModel.counter++;
                        Context context = photoPickerFragment.requireContext();
                        context.getClass();
                        // With a session present the photo goes to the shared gallery, otherwise to the cache
                        boolean useMediaStore = photoPickerFragment.embeddedSession != null;
                        if (useMediaStore) {
                            ContentValues contentValues = new ContentValues();
                            // The display name is the current time formatted to the millisecond
                            // with a fixed US locale, so the digits do not change with the device
                            // locale.
                            contentValues.put("_display_name", new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Long.valueOf(System.currentTimeMillis())));
                            contentValues.put("mime_type", "image/jpeg");
                            // The image is stored as a JPEG in a subfolder of the public DCIM
                            // directory.
                            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/PhotoStudio");
                            outputOptions = new CameraPreviewHolder.OutputOptions(null, photoPickerFragment.requireContext().getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        } else {
                            // Cache-directory fallback: the folder is created if needed, and each
                            // photo gets a random UUID file name, so repeated captures get
                            // distinct files.
                            File file = new File(context.getCacheDir(), "photo_editor_camera");
                            file.mkdirs();
                            outputOptions = new CameraPreviewHolder.OutputOptions(new File(file, ((Object) UUID.randomUUID()) + ".jpg"), null, null, null);
                        }
                        // The result callback runs on the main thread's executor and is told which
                        // storage path was used.
                        cameraPreviewHolder.takePicture(outputOptions, ContextCompatHelper.getMainExecutor(context), new PhotoEditorCaptureCallback(useMediaStore, photoPickerFragment));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
