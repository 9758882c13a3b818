/*
 * Puts two unrelated deferred actions into one Function0, chosen by the case index given at
 * construction; the Object field's runtime type must match that case or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.util.Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCameraTask implements Function0 {
    public final Object appIndexRefreshTaskData;
    public final int caseIndex;

    public DeferredCameraTask(Object obj, int i) {
        this.caseIndex = i;
        this.appIndexRefreshTaskData = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex){
            // Case 0 expects HighSpeedCapabilities and returns the camera's high-speed video sizes
            // as a list, or EmptyItems.INSTANCE when the map returns null.
            case 0:
            {
                Size[] highSpeedVideoSizes = ((HighSpeedCapabilities) this.appIndexRefreshTaskData).camera.getMetadata().streamConfigs.map.getHighSpeedVideoSizes();
                return highSpeedVideoSizes != null ? ArrayConversions.toList(highSpeedVideoSizes) : EmptyItems.INSTANCE;
            }
            // Any other index treats the field as a Function0, runs it and returns Unit.
            default:
            {
                ((Function0)this.appIndexRefreshTaskData).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
