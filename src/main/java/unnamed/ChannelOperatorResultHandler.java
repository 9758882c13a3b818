package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.activities.OpenChannelOperatorListActivity;

/**
 * A listener to handle several callbacks.
 * <p>
 * Implements {@link ActivityResultCallback} to upload the picked image
 * once the activity returns successfully.
 * <p>
 * Implements {@link ErrorCallback} to show an error when the request fails,
 * or else to set the activity result and close the screen.
 */
public final class ChannelOperatorResultHandler implements ActivityResultCallback, ErrorCallback {

    /**
     * Each callback casts this: OperatorListScreen for the error callback, ChannelEditScreen for
     * the activity result. Any other type throws ClassCastException.
     */
    public final ComponentFragment view;

    public ChannelOperatorResultHandler(ComponentFragment view) {
        this.view = view;
    }

    @Override
    public void onOperatorListResult(@Nullable SendbirdException e) {
        final OperatorListScreen operatorListScreen = (OperatorListScreen) view;
        if (e != null) {
            operatorListScreen.showError(2132018088);
            SbuiLogger.logErrorTrace(e);
        } else {
            // The activity result is set only while attached; close runs either way.
            if (operatorListScreen.getActivity() != null) {
                final Intent intent = new Intent(operatorListScreen.getActivity(), OpenChannelOperatorListActivity.class);
                operatorListScreen.getActivity().setResult(Activity.RESULT_OK, intent);
            }
            operatorListScreen.close();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        final ChannelEditScreen channelEditScreen = (ChannelEditScreen) view;
        final ActivityResultData activityResultData = (ActivityResultData) result;
        // Runs before the result code check, so cancelled picks also set background mode.
        ChatSdk.setBackgroundMode(true);

        final int resultCode = activityResultData.resultCode;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        final Uri imageUri = channelEditScreen.imageUri;
        // Nothing is uploaded without a stored image URI or when canUploadImage refuses.
        if (imageUri == null || !channelEditScreen.canUploadImage()) {
            return;
        }

        // The upload runs on the background executor, not the calling thread.
        BackgroundExecutor.execute(new ImageUploadTask(channelEditScreen, imageUri));
    }
}
