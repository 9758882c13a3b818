/*
 * One Runnable type serving two jobs, chosen by kind. Kind 0 finishes the stored action mode of a
 * SelectionActionModeCallback if there is one. Any other kind casts the target to the media3
 * effect type and passes GlUtil.p()'s result to the call on its c field.
 */
package unnamed;

import android.view.ActionMode;

import androidx.media3.common.util.GlUtil;

public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // The target must match the kind; a mismatched pair throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                SelectionActionModeCallback selectionActionModeCallback = (SelectionActionModeCallback) target;
                ActionMode actionMode = selectionActionModeCallback.actionMode;
                // With no action mode stored, the run does nothing.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            default:
                androidx.media3.effect.o videoGraph = (androidx.media3.effect.o) target;
                try {
                    videoGraph.c.e(GlUtil.p());
                    return;
                } catch (Exception e) {
                    Logger3.e("MultiInputVG", "Error releasing GlObjectsProvider", e);
                    return;
                }
        }
    }
}
