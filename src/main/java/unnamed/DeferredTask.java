/*
 * Runnable whose flag picks one of two deferred actions. Flag 0 binds a camera preview for a photo
 * picker fragment using a camera future. Any other flag hands a permission result to a result
 * handler.
 */
package unnamed;

public final class DeferredTask implements Runnable {

    public final int flag;
    public final Object holder;
    public final Object holder2;

    public DeferredTask(int flag, Object holder, Object holder2) {
        this.flag = flag;
        this.holder = holder;
        this.holder2 = holder2;
    }

    @Override
    public final void run() {
        // Any non-zero flag takes the default branch. holder and holder2 must match that branch's
        // casts, or run throws ClassCastException.
        int type = this.flag;
        Object future = this.holder2;
        Object target = this.holder;
        switch (type) {
            case 0:
                PhotoPickerFragment fragment = (PhotoPickerFragment) target;
                ChainedFuture cameraFuture = (ChainedFuture) future;
                PickerLayoutBinding binding = fragment.binding;
                // Bind the camera only while the view exists and the camera tab is selected
                if ((binding != null) && (fragment.selectedTab == 1)) {
                    try {
                        // Any exception from get() or from the binding steps below ends in the
                        // catch, so a partial bind never reaches the stored fields.
                        CameraBinder controller = (CameraBinder) cameraFuture.get();
                        PreviewUseCase preview = new PreviewUseCase.Builder().build();
                        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                        CameraPreviewHolder previewHolder = new CameraPreviewHolder.Builder().build();
                        controller.cameraState.reset();
                        LifecycleOwner lifecycle = fragment.getViewLifecycleOwner();
                        controller.bindToLifecycle(lifecycle, CameraMode.DEFAULT, preview, previewHolder);
                        // The controller and preview holder are stored only after bindToLifecycle
                        // returns without throwing.
                        fragment.cameraController = controller;
                        fragment.cameraBinding = previewHolder;
                    } catch (Exception ex) {
                        // On failure the fragment logs, shows a toast from a string resource and
                        // selects tab 0, leaving the camera tab (1) checked above.
                        AppLogger3.INSTANCE.error("Photo editor camera binding failed", ex);
                        fragment.showFormattedToast(2132017889);
                        fragment.selectTab(0);
                    }
                }
                return;
            default:
                PermissionResult permResult = (PermissionResult) future;
                ResultCallbacks.Handler dispatcher = (ResultCallbacks.Handler) target;
                dispatcher.onResult(permResult);
        }
    }
}
