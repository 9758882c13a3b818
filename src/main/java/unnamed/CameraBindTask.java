/*
 * Runs once the camera-provider future is ready: it makes a preview use case that draws into the
 * given PreviewView, binds the back camera to the fragment's lifecycle along with the fragment's
 * image-capture use case, and then sets the view model's camera-bound flow to true. An exception
 * from the future, the cast or the binding goes to the catch and is logged, so the flag is not
 * set.
 */
package unnamed;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CameraBindTask implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> cameraProvider;
    public final SearchByPictureComposeFragment fragment;
    public final PreviewView previewView;

    public CameraBindTask(ListenableFuture<ProcessCameraProvider> chainedFuture, SearchByPictureComposeFragment fragment, PreviewView preview) {
        this.cameraProvider = chainedFuture;
        this.fragment = fragment;
        this.previewView = preview;
    }

    @Override
    public final void run() {
        ListenableFuture<ProcessCameraProvider> cameraProvider = this.cameraProvider;
        SearchByPictureComposeFragment fragment = this.fragment;
        PreviewView preview = this.previewView;

        try {
            // get() blocks until the future completes and throws if the future failed, which sends
            // control to the catch below.
            Object result = cameraProvider.get();
            // getClass() serves as a null check: a null result throws NullPointerException here,
            // before the cast.
            result.getClass();
            ProcessCameraProvider binder = (ProcessCameraProvider) result;

            Preview preview1 = new Preview.Builder().build();
            preview1.setSurfaceProvider(preview.getSurfaceProvider());

            CameraSelector cameraMode = CameraSelector.DEFAULT_BACK_CAMERA;
            cameraMode.getClass();
            // Releases whatever use cases the provider already has bound, so the bind below starts
            // from an empty set.
            binder.unbindAll();
            // The fragment is the lifecycle owner, so the camera follows the fragment's lifecycle;
            // preview and image capture are bound in one call.
            binder.bindToLifecycle(fragment, cameraMode, preview1, fragment.getImageCapture());

            MutableStateFlow flow = fragment.getViewModel().getCameraBound();
            flow.getClass();
            // Reached only after binding succeeded, so a true value means both use cases are
            // bound.
            flow.setValue(Boolean.TRUE);
        } catch (Exception e) {
            AppLogger.INSTANCE.log("SearchByPictureComposeFragment Use case binding failed: ", e);
        }
    }
}
