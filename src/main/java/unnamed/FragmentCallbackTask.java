/*
 * One Function1 serves two unrelated callbacks, and kind picks which one runs. owner and state are
 * cast to different types in each branch, so the objects given to the constructor must match the
 * kind. Otherwise invoke fails with a ClassCastException.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.ui.order.views.OrderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback selected by kind: 0 stores a measured placeable and its size,
 * otherwise navigates from the order screen and clears two pending values.
 */
public final class FragmentCallbackTask implements Function1 {

    /**
     * Branch selector for invoke: 0 runs the measure branch, and every other value runs the
     * navigation branch.
     */
    public final int kind;

    public final Object owner;
    public final Object state;

    public FragmentCallbackTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.state;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                FlowLayoutOverflowState flowLayoutOverflowState = (FlowLayoutOverflowState) obj3;
                RowColumnMeasurePolicy rowColumnMeasurePolicy = (FlowLayoutMeasurePolicy) obj2;
                PlaceableBase placeableBase = (PlaceableBase) obj;
                // Both sizes stay 0 for a null placeable, so a null argument stores a null
                // placeable and an IntSize packed from (0, 0).
                int iMeasureBits = 0;
                int iCountBits = 0;
                if (placeableBase != null) {
                    iMeasureBits = rowColumnMeasurePolicy.measureBits(placeableBase);
                }
                if (placeableBase != null) {
                    iCountBits = rowColumnMeasurePolicy.countBits(placeableBase);
                }
                // Packs the two measured ints into a single IntSize value.
                flowLayoutOverflowState.secondaryPosition = new IntSize(IntSize.pack(iMeasureBits, iCountBits));
                flowLayoutOverflowState.secondaryMeasure = placeableBase;
                return Unit.INSTANCE;
            default:
                OrderFragment orderFragment = (OrderFragment) obj3;
                ToolbarItemState toolbarItemState = (ToolbarItemState) obj2;
                // Only a null argument is ignored; Boolean.FALSE also navigates, because only the
                // null check is made.
                if ((Boolean) obj != null) {
                    FragmentNavigator.navigate(R.id.action_orderCheckoutPopup, FragmentKt.findNavController(orderFragment));
                    toolbarItemState.pendingEvent.setValue(null);
                    toolbarItemState.pendingData.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
