/*
 * A Compose restart lambda that stores every argument of a ContentComposables.Content call and
 * replays that call, with the same arguments, on the composer it receives. The changed argument of
 * invoke is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvokeLambda2 implements Function2 {

    public final Modifier2 modifier;
    public final RootNode layoutState;
    public final StyleState styleState;
    public final PaddingValuesImpl density;
    public final ProgressReporter focusState;
    public final boolean enabled;
    public final OverlayHandle shapeSpec;
    public final ArrangementSpecs.AlignmentGroupVertical contentCallbacks;
    public final ArrangementSpecs.ArrangementTop selectionCallbacks;
    public final Function1 onClickAction;
    /**
     * The two changed bitmasks from the original call, passed back through
     * BitFlagsKt.updateChangedFlags on each replay.
     */
    public final int flagsFirst;
    public final int flagsSecond;


    public ContentInvokeLambda2(Modifier2 modifier, RootNode layoutState, StyleState styleState, PaddingValuesImpl density, ProgressReporter focusState, boolean enabled, OverlayHandle shapeSpec, ArrangementSpecs.AlignmentGroupVertical afterContent, ArrangementSpecs.ArrangementTop beforeContent, Function1 onClick, int changedFirst, int changedSecond) {
        this.modifier = modifier;
        this.layoutState = layoutState;
        this.styleState = styleState;
        this.density = density;
        this.focusState = focusState;
        this.enabled = enabled;
        this.shapeSpec = shapeSpec;
        // The afterContent parameter is stored in contentCallbacks and beforeContent in
        // selectionCallbacks. Content receives them in that field order.
        this.contentCallbacks = afterContent;
        this.selectionCallbacks = beforeContent;
        this.onClickAction = onClick;
        this.flagsFirst = changedFirst;
        this.flagsSecond = changedSecond;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext composer2 = (ComposeContext) composer;
        // Only the first mask is ORed with 1 before the update. The second is passed to
        // updateChangedFlags without it.
        int l3 = BitFlagsKt.updateChangedFlags(this.flagsFirst | 1);
        ContentComposables.Content(this.modifier, this.layoutState, this.styleState, this.density, this.focusState, this.enabled, this.shapeSpec, this.contentCallbacks, this.selectionCallbacks, this.onClickAction, composer2, l3, BitFlagsKt.updateChangedFlags(this.flagsSecond));
        return Unit.INSTANCE;
    }
}
