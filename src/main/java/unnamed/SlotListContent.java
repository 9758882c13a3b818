/*
 * Measure lambda for a subcompose layout. It wraps the incoming constraints in a
 * BoxWithConstraintsScopeImpl, subcomposes the given content under that scope, and passes the
 * resulting measurables to the renderer's measure.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotListContent implements Function2 {
    public final IntrinsicMeasurePolicy3 renderer;
    public final ComposableLambda content;

    public SlotListContent(IntrinsicMeasurePolicy3 renderer, ComposableLambda content) {
        this.renderer = renderer;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SubcomposeScope receiver = (SubcomposeScope) o;
        Constraints constraints = (Constraints) o1;
        
        BoxWithConstraintsScopeImpl boxWithConstraintsScope = new BoxWithConstraintsScopeImpl(receiver, constraints.value);
        // Unit serves as the slot id, so every measure pass recomposes the same slot instead of
        // creating a new one.
        List measurables = receiver.subcompose(Unit.INSTANCE, new ComposableLambda(-431986394, true, new BoxWithConstraintsContent(content, boxWithConstraintsScope)));
        
        return renderer.measure(receiver, measurables, constraints.value);
    }
}
