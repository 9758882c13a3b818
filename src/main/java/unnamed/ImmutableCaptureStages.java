/*
 * Holds a fixed, non-empty list of capture stages and hands the same list back on every request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableCaptureStages implements CaptureStageProvider {
    public final List<androidx.camera.core.impl.j> captureStages;

    public ImmutableCaptureStages(List<androidx.camera.core.impl.j> list) {
        // Null and empty lists are both rejected.
        if (list == null || list.isEmpty()) {
            Preconditions2.fail("Cannot set an empty CaptureStage list.");
            throw null;
        }
        // Copying first means later changes to the caller's list do not show through.
        this.captureStages = Collections.unmodifiableList(new ArrayList<>(list));
    }

    @Override // unnamed.CaptureStageProvider
    public final List<androidx.camera.core.impl.j> getCaptureStages() {
        return this.captureStages;
    }
}
