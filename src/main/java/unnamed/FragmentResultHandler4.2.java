/*
 * Takes a picked video Uri for the upload screen: it marks the fragment as uploading, shows the
 * video's thumbnail and duration, starts the upload on the photo view model's scope, then removes
 * the stored result. Every branch value reaches the same default case, so owner must be an
 * UploadPhotoFragment and payload a ResultStateHandle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles two fragment results. Any branch but 0 (an order-details button action, in
 * FragmentResultHandler4.java) handles a picked video on the upload screen.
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

        switch (branch) {
            default: {
                UploadPhotoFragment ui = (UploadPhotoFragment) capturedFragment;
                ResultStateHandle stateHandle = (ResultStateHandle) capturedPayload;
                Uri start = (Uri) value;
                // Cleared first in this path, before any media is read.
                ui.skipNextReload = false;
                Context context = ui.requireContext();
                // The thumbnail and, below, the duration are both read from the same Uri through
                // MediaFileUtils.
                Bitmap bitmap = MediaFileUtils.extractVideoThumbnail(context, start);

                ui.isUploading = true;
                ui.imageUri = start;
                BindingUtils binding = ui.binding;
                TextView durationView = ((UploadPhotoFragmentBinding) binding).durationText;
                Context context1 = ui.requireContext();
                durationView.setText(MediaFileUtils.extractVideoDuration(context1, start));
                ui.showPreview(bitmap);
                // The File is built from the Uri's path component alone.
                File splitsRequired = new File(start.getPath());
                ProductPhotosViewModel photoViewModel = ui.getPhotoViewModel();
                CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(photoViewModel), null, null, new UploadVideoCoroutine(photoViewModel, splitsRequired, null), 3);
                // Removed right after the upload coroutine is started, without waiting for it to
                // finish.
                stateHandle.remove("KEY_LISTING_PRODUCT_VIDEO");
                return Unit.INSTANCE;
            }
        }
    }
}
