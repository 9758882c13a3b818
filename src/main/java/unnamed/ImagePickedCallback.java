package unnamed;

import android.net.Uri;

import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment;

public final class ImagePickedCallback implements ActivityResultCallback {
    public final SearchByPictureComposeFragment fragment;

    public ImagePickedCallback(SearchByPictureComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        Uri uri = (Uri)object;
        // A null result is ignored. Otherwise the URI string is processed in a coroutine in the
        // view model's scope, so the work is tied to that view model.
        if (uri != null) {
            SearchByPictureViewModel viewModel = this.fragment.getViewModel();
            String uriString = uri.toString();
            CoroutineLauncher.launch(FormatUtils.getViewModelScope(viewModel), null, null, new OnImagePickedContinuation(viewModel, uriString, null), 3);
        }
    }
}
