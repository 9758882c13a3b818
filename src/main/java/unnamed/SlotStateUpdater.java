/*
 * A Function1 that copies its captured values into the SlotData it receives. The drag offset, drag
 * item and view configuration come from the drag controller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlotStateUpdater implements Function1 {

    public final SlotHandle slotHandle;
    public final DragStateHolder dragState;
    public final ShapeStateSpec shapeState;
    public final LayoutDirectionHolder layoutDirection;
    public final Function1 onDismiss;


    public SlotStateUpdater(SlotHandle slotHandle, DragStateHolder dragStateHolder, ShapeStateSpec rect, LayoutDirectionHolder layoutDirectionHolder, Function1 callback) {
        this.slotHandle = slotHandle;
        this.dragState = dragStateHolder;
        this.shapeState = rect;
        this.layoutDirection = layoutDirectionHolder;
        this.onDismiss = callback;
    }

    @Override
    public final Object invoke(Object fractionState) {
        SlotData slotData = (SlotData) fractionState;
        // The controller is read when invoked, not when this object is built, so the current drag
        // state is used.
        Controller.DragState state = this.dragState.controller;     // nullable
        slotData.slotHandle = this.slotHandle;
        slotData.shapeState = this.shapeState;
        slotData.layoutDirection = this.layoutDirection;
        slotData.onDismiss = this.onDismiss;
        // With no controller, all three drag fields are set to null together.
        slotData.dragOffset = state != null ? state.getDragOffset() : null;
        slotData.dragItem = state != null ? state.getDragItem() : null;
        slotData.viewConfiguration = state != null ? state.getViewConfiguration() : null;
        return Unit.INSTANCE;
    }
}
