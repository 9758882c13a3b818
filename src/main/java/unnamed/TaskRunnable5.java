/*
 * Runnable whose kind selects one of two tasks on target. Kind 0 checks content capture for
 * changes: it emits disappear events for nodes that have gone since the last pass, sends appear
 * events and then records the current nodes. Any other kind handles a removed camera by moving it
 * to releasing, unless it is already releasing or released.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TaskRunnable5 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Nothing happens while capture is disabled, and checkPending stays as it was.
                ContentCaptureManager manager = (ContentCaptureManager) this.target;
                boolean enabled = manager.isEnabled();
                AndroidComposeView androidComposeView = manager.view;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        // Layout runs first so that getCurrentNodes reads the nodes after
                        // measuring and layout.
                        androidComposeView.measureAndLayout(true);
                        SwissMapBase swissMapBase = manager.previousNodeIds;
                        int[] elements = swissMapBase.elements;
                        long[] metadata = swissMapBase.metadata;
                        // metadata holds one byte per slot, eight per long, and a byte below 128
                        // marks a full slot whose value is at elements[group * 8 + slot].
                        int lastGroup = metadata.length - 2;
                        // walk the occupied slots of the previous node set
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The test skips groups in which every slot is empty or deleted. A
                                // group with any other byte is scanned byte by byte, lowest byte
                                // first.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. Example: group 0 with lastGroup 2 gives 8
                                    // - 0 = 8, and group 2 gives 8 - 1 = 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            int id = elements[(group << 3) + slot];
                                            // Each previous id that is missing from the current
                                            // nodes adds a VIEW_DISAPPEAR event stamped with
                                            // eventTime, and Unit is offered to eventChannel.
                                            if (!manager.getCurrentNodes().contains(id)) {
                                                manager.events.add(new CaptureEvent(id, manager.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                manager.eventChannel.offer(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Appear events come from checkAppeared, run with previousRoot inside a
                        // nested trace section that is closed in finally.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            manager.checkAppeared(androidComposeView.getSemanticsOwner().a(), manager.previousRoot);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            Trace.endSection();
                        }
                        // The current nodes are recorded only after both checks have run against
                        // the previous state. Pending events are then flushed and checkPending is
                        // cleared.
                        manager.updateNodes(manager.getCurrentNodes());
                        manager.flushPending();
                        manager.checkPending = false;
                    } finally {
                        // Each beginSection is paired with an endSection in finally, so trace
                        // sections stay balanced even when an exception is thrown.
                        Trace.endSection();
                    }
                }
                return;
            }
            default: {
                CameraImpl cameraImpl = (CameraImpl) this.target;
                cameraImpl.debugLog("Camera is removed. Updating state and cleaning up.", null);
                CameraImpl.InternalState state = cameraImpl.state;
                CameraImpl.InternalState releasing = CameraImpl.InternalState.RELEASING;
                // A camera that is already RELEASING or RELEASED is left alone, so a repeated
                // removal does nothing.
                if (state != releasing && cameraImpl.state != CameraImpl.InternalState.RELEASED) {
                    // The state machine reports CLOSED with a StateError carrying 8. The camera
                    // then enters RELEASING, and the reopen scheduler and the error timeout are
                    // cancelled.
                    StateError stateError = new StateError(8, null);
                    cameraImpl.stateMachine.updateState(CameraStateType.CLOSED, stateError);
                    cameraImpl.setState(releasing, stateError, true);
                    cameraImpl.reopenScheduler.cancel();
                    cameraImpl.errorTimeout.cancel();
                    // A camera with a capture session is closed through closeCamera; without one
                    // it goes straight to finishClose.
                    if (cameraImpl.captureSession != null) {
                        cameraImpl.closeCamera();
                    } else {
                        cameraImpl.finishClose();
                    }
                }
                return;
            }
        }
    }
}
