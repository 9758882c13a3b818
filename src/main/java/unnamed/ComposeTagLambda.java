/*
 * Composes subcomposed content. It keeps a PageHolder and a SubcomposeState across recompositions.
 * When a LazyPrefetchState is given, it finds a ViewTagHolder, ties the prefetch state to it
 * through a disposable effect and appends a PrefetchElement to the modifier. SubcomposeContent
 * finally lays the content out with a tap lambda built from the page holder and the value lookup.
 * Remembered slots are positional, so the order of rememberedValue calls must stay the same on
 * every pass.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeTagLambda implements TriFunction {
    public final LazyPrefetchState prefetchState;
    public final Modifier2 modifier;
    public final ValueLookup valueLookup;
    public final ObservableState state;

    public ComposeTagLambda(LazyPrefetchState lazyPrefetchState, Modifier2 modifier2, ValueLookup valueLookup, ObservableState observableState) {
        this.prefetchState = lazyPrefetchState;
        this.modifier = modifier2;
        this.valueLookup = valueLookup;
        this.state = observableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposableContent content = (ComposableContent) obj;
        UiComposer composer = (UiComposer) obj2;
        ((Integer) obj3).getClass();
        // Built only on the first composition: this slot has no change check, so later calls with
        // different content keep the first PageHolder.
        Object rememberedValue = composer.rememberedValue();
        UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = new PageHolder(content, new StateFunction(this.state, 1));
            composer.updateRememberedValue(rememberedValue);
        }
        PageHolder pageHolder = (PageHolder) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            // Also created once, wrapping a KeyCountLimiter over that same PageHolder.
            rememberedValue2 = new SubcomposeState(new KeyCountLimiter(pageHolder));
            composer.updateRememberedValue(rememberedValue2);
        }
        SubcomposeState subcomposeState = (SubcomposeState) rememberedValue2;
        LazyPrefetchState lazyPrefetchState = this.prefetchState;
        if (lazyPrefetchState != null) {
            // Each branch opens a group with its own key so the slot layouts of the two branches
            // never mix; this group, or the one opened in the else branch, is closed by the
            // endReplaceGroup after the if.
            composer.startReplaceGroup(1743490539);
            ViewTagHolder viewTagHolder = lazyPrefetchState.node;
            if (viewTagHolder == null) {
                composer.startReplaceGroup(887527095);
                // Holder lookup order: the prefetch state's node, then the shared default holder,
                // then one attached to the current View.
                viewTagHolder = ViewTagHolders.defaultHolder;
                if (viewTagHolder != null) {
                    composer.startReplaceGroup(1345554384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1345603457);
                    View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    boolean changed = composer.changed(view);
                    Object rememberedValue3 = composer.rememberedValue();
                    // Recomputed only when the View differs from the last composition or nothing
                    // is stored yet.
                    if (changed || rememberedValue3 == empty) {
                        // Reuse a holder already attached to the view, or attach a new one.
                        Object tag = view.getTag(2131362361);
                        // A tag under this id that is not a ViewTagHolder counts as absent and is
                        // overwritten, so later compositions on the same View find the holder made
                        // here.
                        if (tag instanceof ViewTagHolder) {
                            rememberedValue3 = (ViewTagHolder) tag;
                        } else {
                            rememberedValue3 = null;
                        }
                        if (rememberedValue3 == null) {
                            rememberedValue3 = new ViewBoundTagHolder(view);
                            view.setTag(2131362361, rememberedValue3);
                        }
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    viewTagHolder = (ViewTagHolder) rememberedValue3;
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(887526010);
            }
            composer.endReplaceGroup();
            Object[] keys = {lazyPrefetchState, pageHolder, subcomposeState, viewTagHolder};
            // The factory is rebuilt when any of the four objects changes, with the prefetch state
            // compared by changed and the rest by instance; the same four objects key the effect
            // below.
            boolean changed2 = composer.changed(lazyPrefetchState) | composer.changedInstance(pageHolder) | composer.changedInstance(subcomposeState) | composer.changedInstance(viewTagHolder);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new ItemProviderFactory(lazyPrefetchState, pageHolder, subcomposeState, viewTagHolder);
                composer.updateRememberedValue(rememberedValue4);
            }
            Effects.disposableEffect(keys, (Function1) rememberedValue4, composer);
        } else {
            composer.startReplaceGroup(1737291469);
        }
        composer.endReplaceGroup();
        int defaultValue = DefaultConfig.DEFAULT_VALUE;
        Modifier2 modifier2 = this.modifier;
        if (lazyPrefetchState != null) {
            // With a prefetch state, the PrefetchElement is appended after the given modifier;
            // otherwise the modifier is passed unchanged.
            Modifier2 withPrefetch = modifier2.then(new PrefetchElement(lazyPrefetchState));
            if (withPrefetch != null) {
                modifier2 = withPrefetch;
            }
        }
        // The page holder is fixed after the first pass, so in practice only a new value lookup
        // rebuilds the tap lambda.
        boolean changed3 = composer.changed(pageHolder);
        ValueLookup valueLookup = this.valueLookup;
        boolean changed4 = changed3 | composer.changed(valueLookup);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed4 || rememberedValue5 == empty) {
            rememberedValue5 = new PageTapLambda(pageHolder, valueLookup);
            composer.updateRememberedValue(rememberedValue5);
        }
        SubcomposeContentKt.SubcomposeContent(subcomposeState, modifier2, (Function2) rememberedValue5, composer, 8);
        return Unit.INSTANCE;
    }
}
