/*
 * Zero-argument action whose kind picks one of three jobs on an untyped target: 0 asks a
 * CameraManager for a device setup, 1 sends an open-settings navigation event, and any other value
 * sends an order tabs fragment home and finishes its host activity. The target's type must match
 * the kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import androidx.fragment.app.FragmentActivity;

import com.ralverex.popchillapp.data.models.user.SettingsNavType;
import com.ralverex.popchillapp.ui.main.views.MainActivity;
import com.ralverex.popchillapp.ui.order.views.OrderTabsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public MultiActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            MainActivity activity = null;
            Object result = null;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    CameraSetupQuery query = (CameraSetupQuery) target;
                    CameraManagerHolder holder = query.managerHolder;
                    CameraManager cameraManager = holder.impl.cameraManager;
                    String cameraId = query.cameraId;
                    // Yields the camera's device setup when the manager reports support for
                    // cameraId, otherwise null.
                    return cameraManager.isCameraDeviceSetupSupported(cameraId) ? holder.impl.cameraManager.getCameraDeviceSetup(cameraId) : result;
                }
                // Posts an OpenSettings event with a fixed settings nav type to the target
                // callback.
                case 1: {
                    ((Function1) target).invoke(new NavigationEvent.OpenSettings(SettingsNavType.RALVEREX_LAB));
                    return Unit.INSTANCE;
                }
                default: {
                    OrderTabsFragment fragment = (OrderTabsFragment) target;
                    // goHome runs first, so navigation happens even when the host is not a
                    // MainActivity.
                    FragmentNavigationKt.goHome(fragment, true);
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    // result is set only together with activity, so finish runs only for a
                    // MainActivity host; a null activity is skipped.
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                        result = activity;
                    }
                    if (result != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping; the throw keyword
            // only satisfies the compiler since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getCameraDeviceSetup) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
