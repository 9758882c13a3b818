/*
 * Composable section body that draws a title row and then a horizontally scrolling lazy row of the
 * items. The title row gets an action label and a link action only when the subtitle is non-empty.
 * The link action and the lazy row's content builder are both remembered in the composer and
 * rebuilt only when their inputs change.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionContent implements ComposableFunction3 {
    public final String title;
    public final String subtitle;
    public final MutableState3 onLinkClick;
    public final ArrayList items;
    public final MutableState3 onItemClick;
    public final float padding;

    public SectionContent(String str, String str2, MutableState3 mutableState3, float f, ArrayList arrayList, MutableState3 mutableState32) {
        this.title = str;
        this.subtitle = str2;
        this.onLinkClick = mutableState3;
        this.padding = f;
        this.items = arrayList;
        this.onItemClick = mutableState32;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        Function0 function0 = null;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String subtitle = this.subtitle;
            // For a non-empty subtitle the label comes from a string resource; otherwise it stays
            // null, and an empty replace group keeps the group structure the same.
            if (subtitle != null && subtitle.length() != 0) {
                str = StringResolver2.stringResource(composer, 628059049, 2132017285, composer);
            } else {
                composer.startReplaceGroup(-2004960483);
                composer.endReplaceGroup();
                str = null;
            }
            Composer.ComposerCompanion.ComposerEmpty empty = Composer.ComposerCompanion.empty;
            if (subtitle != null && subtitle.length() != 0) {
                composer.startReplaceGroup(-2004893832);
                MutableState3 onLinkClick = this.onLinkClick;
                // The link action is rebuilt when onLinkClick or the subtitle changes, or on first
                // composition, when the slot still holds the empty marker.
                boolean linkChanged = composer.changed(onLinkClick) | composer.changed(subtitle);
                Object linkAction = composer.rememberedValue();
                if (linkChanged || linkAction == empty) {
                    linkAction = new LinkClickAction(subtitle, onLinkClick);
                    composer.updateRememberedValue(linkAction);
                }
                function0 = (Function0) linkAction;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2004815650);
                composer.endReplaceGroup();
            }
            // With a null or empty subtitle, both the label and the action passed here are null.
            HomeSectionsKt.TitleWithAction(this.title, str, function0, composer, 0);
            Modifier2 fillModifier = SizeModifiers.fillMaxWidth(Modifier2.ModifierCompanion.instance, 1.0f);
            float f = this.padding;
            // The same f is reused for this modifier padding, for the lazy row's content padding
            // and inside the item builder.
            Modifier2 paddingModifier = MessageUtilsKt.paddingValuesModifierOpt(fillModifier, 0.0f, f, 0.0f, 0.0f, 13);
            // Items are spaced 4 apart regardless of f.
            Arrangement.ArrangementSpacedBy spacedBy = new Arrangement.ArrangementSpacedBy(4.0f, true, new ArrangementSpacing(0));
            PaddingValuesImpl symmetric = MessageUtilsKt.symmetric(f, 0.0f, 2);
            ArrayList itemList = this.items;
            // The content builder is rebuilt when the item list instance, f or onItemClick
            // changes.
            boolean itemsChanged = composer.changedInstance(itemList) | composer.changedFloat(f);
            MutableState3 onItemClick = this.onItemClick;
            boolean contentChanged = itemsChanged | composer.changed(onItemClick);
            Object composeContentBuilder = composer.rememberedValue();
            if (contentChanged || composeContentBuilder == empty) {
                composeContentBuilder = new ComposeContentBuilder(itemList, f, onItemClick);
                composer.updateRememberedValue(composeContentBuilder);
            }
            LazyListComposables.lazyRow(paddingModifier, null, symmetric, spacedBy, null, null, false, null, (Function1) composeContentBuilder, composer, 24576, 490);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
