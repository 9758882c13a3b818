/*
 * Puts one home section's content inside a full-width box. It captures the section, the spacing,
 * slot lambdas for the header, title, body, footer, items, empty, loading and error states, the
 * selected items and a divider flag. It then emits a box node and calls sectionContent inside it
 * with all of them.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.ralverex.popchillapp.data.models.home.Section;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements ComposableFunction3 {
    public final Section section;
    public final int spacing;
    public final Function2 headerContent;
    public final Function2 titleContent;
    public final Function2 bodyContent;
    public final Function2 footerContent;
    public final ComposableFunction3 itemContent;
    public final Function2 sectionHeader;
    public final Function2 sectionFooter;
    public final Function2 emptyContent;
    public final Function2 loadingContent;
    public final Function2 errorContent;
    public final Set selectedItems;
    public final boolean showDivider;

    public SectionContentLambda(Section section, int spacing, Function2 headerContent, Function2 titleContent, Function2 bodyContent, Function2 footerContent, ComposableFunction3 itemContent, Function2 sectionHeader, Function2 sectionFooter, Function2 emptyContent, Function2 loadingContent, Function2 errorContent, Set selectedItems, boolean showDivider) {
        this.section = section;
        this.spacing = spacing;
        this.headerContent = headerContent;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.itemContent = itemContent;
        this.sectionHeader = sectionHeader;
        this.sectionFooter = sectionFooter;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.selectedItems = selectedItems;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        IntrinsicMeasurePolicy3 measurePolicy;
        LayoutNode.a layoutNodeFactory;
        BadgeBinding badgeBinding = (BadgeBinding) obj;
        Composer2 composer = (Composer2) obj2;
        int i = (Integer) obj3;
        // A null first argument throws NullPointerException; its value is not used otherwise.
        badgeBinding.getClass();
        // Mask 17 keeps bits 0 and 4. With i = 16 the composer may skip, while i = 0, 1 or 17
        // forces the body to run.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // heightIn is applied on top of full width, so the box always spans the available
            // width.
            Modifier2 modifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(Modifier2.Companion.INSTANCE, 1.0f), 1.0f, 0.0f, 2);
            // Children are aligned to the top start of the box.
            measurePolicy = BoxKt2.boxMeasurePolicy(AlignmentDefaults.Values.TOP_START, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            modifier = ModifierMaterializer.materialize(composer, modifier);
            LayoutNodeApplier.setters.getClass();
            layoutNodeFactory = LayoutNodeApplier.Setters.layoutNodeFactory;
            // Without an applier, invalidApplier reports the problem, and throw null throws
            // NullPointerException if it returns.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // A new node is created only while the composer is inserting; otherwise the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeFactory);
                } else {
                    composer.useNode();
                }
                // The node gets its measure policy, composition locals, key hash, init check and
                // modifier, in that order, before any child is emitted.
                ComposeSetters.update(composer, measurePolicy, LayoutNodeApplier.Setters.setMeasurePolicyLambda);
                ComposeSetters.update(composer, localMap, LayoutNodeApplier.Setters.setDensityLambda);
                ComposeSetters.updateKeyHash(composer, Integer.valueOf(hashCode), LayoutNodeApplier.Setters.noopLambda);
                ComposeSetters.applyInit(composer, LayoutNodeApplier.Setters.applyCheckLambda);
                ComposeSetters.update(composer, modifier, LayoutNodeApplier.Setters.setModifierLambda);
                // Every captured value is passed on unchanged with changed flags 0, and whatever
                // sectionContent emits becomes the box's children.
                HomeSectionComposables.sectionContent(this.section, this.spacing, this.headerContent, this.titleContent, this.bodyContent, this.footerContent, this.itemContent, this.sectionHeader, this.sectionFooter, this.emptyContent, this.loadingContent, this.errorContent, this.selectedItems, this.showDivider, composer, 0);
                // Closing the node after its children means content composed later lands beside
                // the box, not inside it.
                composer.endNode();
            } else {
                ComposeErrors.invalidApplier();
                throw null;
            }
        } else {
            // When skipped, the box and the section inside it stay as they were last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
