package unnamed;

import androidx.camera.view.PreviewView;

import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment;

public final class CameraBindTask implements Runnable {
    public final ChainedFuture cameraProvider;
    public final SearchByPictureComposeFragment fragment;
    public final PreviewView previewView;

    public CameraBindTask(ChainedFuture chainedFuture, SearchByPictureComposeFragment fragment, PreviewView preview) {
        this.cameraProvider = chainedFuture;
        this.fragment = fragment;
        this.previewView = preview;
    }

    @Override
    public final void run() {
        ChainedFuture cameraProvider = this.cameraProvider;
        SearchByPictureComposeFragment fragment = this.fragment;
        PreviewView preview = this.previewView;

        try {
            // get() can block until the provider future completes. Any exception from here through
            // binding is only logged, and cameraBound is left unchanged.
            Object result = cameraProvider.get();
            result.getClass();
            CameraBinder binder = (CameraBinder) result;

            PreviewUseCase preview1 = new PreviewUseCase.Builder().build();
            // The surface provider is set before binding so preview frames reach previewView once
            // the camera starts.
            preview1.setSurfaceProvider(preview.getSurfaceProvider());

            CameraMode cameraMode = CameraMode.DEFAULT;
            cameraMode.getClass();
            // prepare() runs before bindToLifecycle on the same binder.
            binder.cameraState.prepare();
            binder.bindToLifecycle(fragment, cameraMode, preview1, fragment.imageCapture);

            // cameraBound becomes TRUE only after bindToLifecycle returns without throwing.
            MutableStateFlow flow = fragment.getViewModel().cameraBound;
            Boolean bool = Boolean.TRUE;
            flow.getClass();
            flow.n(null, bool);
        } catch (Exception e) {
            AppLogger3.Companion.log(com.appsflyer.internal.m1.a("SearchByPictureComposeFragment Use case binding failed: ", e));
        }
    }
}
