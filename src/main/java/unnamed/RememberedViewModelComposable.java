/*
 * Composed-modifier factory for search. Given a base modifier and the Composer, it remembers an
 * offset state and two callbacks, then combines them into a magnifier modifier through
 * ComposedModifier.composed. The remembered slots are read in a fixed order inside a replace
 * group, so the three rememberedValue calls must keep the same order between compositions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RememberedViewModelComposable implements TriFunction {
    public final SearchNavigatorI navigator;

    public RememberedViewModelComposable(SearchNavigatorI searchNavigatorI) {
        this.navigator = searchNavigatorI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier22 = (Modifier2) obj;
        Composer composer2 = (Composer) obj2;
        ((Integer) obj3).getClass();
        // Every startReplaceGroup must be paired with the endReplaceGroup called just before
        // returning.
        composer2.startReplaceGroup(1980580247);
        DensityConverter densityConverter = (DensityConverter) composer2.consume(CompositionLocals.localDensity);
        Object w = composer2.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
        if (w == empty) {
            // Created once for this composition position, starting at a packed offset of 0, and
            // shared by both callbacks below.
            w = LazyFactoryKt.mutableStateOf(new PackedOffset(0L));
            composer2.updateRememberedValue(w);
        }
        MutableState3 mutableState3 = (MutableState3) w;
        SearchNavigatorI searchNavigatorI = this.navigator;
        boolean y = composer2.changedInstance(searchNavigatorI);
        Object w2 = composer2.rememberedValue();
        // Rebuilt when the navigator instance changes, so the action never holds an outdated
        // navigator.
        if (y || w2 == empty) {
            w2 = new SwitchingAction(2, searchNavigatorI, mutableState3);
            composer2.updateRememberedValue(w2);
        }
        Function0 function0 = (Function0) w2;
        boolean changed = composer2.changed(densityConverter);
        Object w3 = composer2.rememberedValue();
        // Rebuilt when the density changes, so offsets are converted with the current density.
        if (changed || w3 == empty) {
            w3 = new MagnifierFactory(densityConverter, mutableState3);
            composer2.updateRememberedValue(w3);
        }
        Function1 function1 = (Function1) w3;
        PropertyKey key = WithAuth.key;
        MagnifierModifierFactory modifierFactory = new MagnifierModifierFactory(1, function0, function1);
        Modifier2 a = ComposedModifier.composed(modifier22, InspectableValueKt.noInspectorInfo, modifierFactory);
        composer2.endReplaceGroup();
        return a;
    }
}
