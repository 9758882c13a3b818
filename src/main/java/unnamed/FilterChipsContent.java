/*
 * Composable column section for a filter row. It draws a section header with the title and a
 * string resource, then a spacer, then a full-width horizontal lazy row of options. The row's item
 * builder is remembered in the composition and is rebuilt only when its inputs change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterChipsContent implements ComposableFunction3 {
    public final String title;
    public final Function0 onClick;
    public final float spacing;
    public final float horizontalPadding;
    public final List options;
    public final boolean enabled;
    public final SnapshotState2 selection;

    public FilterChipsContent(String title, Function0 onClick, float spacing, float horizontalPadding, List options, boolean enabled, SnapshotState2 selection) {
        this.title = title;
        this.onClick = onClick;
        this.spacing = spacing;
        this.horizontalPadding = horizontalPadding;
        this.options = options;
        this.enabled = enabled;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object p, Object p1, Object p2) {
        ColumnScope2 vb = (ColumnScope2) p;
        ComposeContext rx = (ComposeContext) p1;
        int i = (Integer) p2;
        vb.getClass();
        // When shouldRun is false, the whole section is skipped through skipGroup.
        if (rx.shouldRun(i & 1, (i & 0x11) != 16)) {
            String strMsg = StringResourcesKt.stringResource(2132017285, rx);
            HomeSectionsKt.sectionHeader(this.title, strMsg, this.onClick, rx, 0);
            UiModifier.Companion companion = UiModifier.Companion.INSTANCE;
            SpacerComposable.spacer(rx, SizeModifiers.height(companion, this.spacing));
            UiModifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // Items in the row have zero gap between them; the spacing field only sets the height
            // of the spacer above the row.
            Arrangements.SpacedAligned arrangement = new Arrangements.SpacedAligned(0.0f, true, new ArrangementHorizontal(0));
            // The padding uses horizontalPadding with 0 as the vertical value.
            PaddingValuesImpl padding = MessageUtilsKt.symmetricPadding(this.horizontalPadding, 0.0f, 2);
            List options = this.options;
            boolean enabled = this.enabled;
            SnapshotState2 selection = this.selection;
            // The non-short-circuit | makes all three checks run on every pass instead of stopping
            // at the first change.
            boolean changed = rx.changedInstance(options) | rx.changedFlag(enabled) | rx.changedObject(selection);
            Object remembered = rx.rememberedValue();
            // A new ListContentLambda2 is made on the first pass (EMPTY) or when options, enabled
            // or selection changed. Otherwise the stored builder is reused, so the lazy row gets
            // the same instance.
            if (changed || remembered == ComposeContext.Companion.EMPTY) {
                remembered = new ListContentLambda2(options, enabled, selection);
                rx.updateRememberedValue(remembered);
            }
            LazyRowContent.lazyRow(modifier, null, padding, arrangement, null, null, false, null, (Function1) remembered, rx, 24582, 490);
        } else {
            rx.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
