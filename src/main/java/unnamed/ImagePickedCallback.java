/*
 * Handles the result of an image pick for the picture search screen: when a Uri comes back it
 * launches a coroutine in the view model's scope that passes the Uri's string form to
 * onImagePicked.
 */
package unnamed;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment;

public final class ImagePickedCallback implements ActivityResultCallback<Uri> {
    public final SearchByPictureComposeFragment fragment;

    public ImagePickedCallback(SearchByPictureComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // A null Uri is ignored and nothing is launched.
        if (uri != null) {
            ChannelViewState viewModel = this.fragment.getViewModel();
            // The string is taken before launching, so the coroutine captures only the text and
            // not the Uri.
            String uriString = uri.toString();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> OnImagePickedContinuationKt.onImagePicked(viewModel, uriString, continuation));
        }
    }
}
