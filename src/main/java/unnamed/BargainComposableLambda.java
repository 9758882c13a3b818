/*
 * Composes the body of a bargain screen from the padding bounds it is given. While the UI state is
 * active or no record exists, it emits one full-size box with a centred circular progress
 * indicator and returns early. Otherwise it remembers a list state and runs a scroll effect with
 * the accepted flag. It then emits a clickable full-size box whose content, BargainListContent, is
 * shown through the current overlay scope. The eight constructor values are captured once and
 * passed on unchanged to that content or to the click wrapper.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.bargain.BargainRecord;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BargainComposableLambda implements ComposableFunction3 {
    public final BargainRecordUiState uiState;
    public final BargainRecord record;
    public final ClickCallback onError;
    public final String pattern;
    public final ChatTheme chatTheme;
    public final Function1 onAccept;
    public final Function1 onReject;
    public final StateValue sharedState;

    public BargainComposableLambda(BargainRecordUiState bargainRecordUiState, BargainRecord bargainRecord, ClickCallback onError, String str, ChatTheme chatTheme, Function1 function1, Function1 function12, MutableStateValue sharedState) {
        this.uiState = bargainRecordUiState;
        this.record = bargainRecord;
        this.onError = onError;
        this.pattern = str;
        this.chatTheme = chatTheme;
        this.onAccept = function1;
        this.onReject = function12;
        this.sharedState = sharedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FloatBounds floatBounds = (FloatBounds) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = (Integer) obj3;
        // Bits 2 and 4 record whether floatBounds changed. When the caller left them unset they
        // are filled in here, so a first call with flags 0 becomes 4 (changed) or 2 (unchanged),
        // depending on composer.changed.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(floatBounds) ? 4 : 2;
        }
        boolean visible = true;
        // The body runs unless the flags mark the bounds as unchanged with no forced run. For
        // example, flags of 4 give 4 & 0x13 = 4, which differs from 18, so the body runs; a
        // skipped call jumps to the group end below.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            BargainRecordUiState uiState = this.uiState;
            // isActive wins over the record check, so the spinner shows while the state is active
            // even when a record is present.
            if (uiState.isActive || this.record == null) {
                composer.startReplaceGroup(1212158217);
                UiModifier paddedModifier = MessageUtilsKt.applyPadding(SizeModifiers.fillMaxSize, floatBounds);
                LayoutPolicy measurePolicy = BoxKt2.getMeasurePolicy(IntOffsetAlignment.alignments.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash());
                LocalValueMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                LayoutNode$a nodeFactory = LayoutNodeApplier.instance.layoutNodeFactory;
                // A node can only be emitted with an applier; without one this path ends in a
                // throw.
                if (composer.applier() == null) {
                    DescriptorUtils.invalidApplier();
                    throw null;
                }
                // The layout node is created on first insertion and reused on recomposition, so
                // the keyed updates below push only the values that changed.
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                SnapshotStateHelper.keyedEffect(composer, measurePolicy, LayoutNodeApplier.instance.setMeasurePolicyLambda);
                SnapshotStateHelper.keyedEffect(composer, localMap, LayoutNodeApplier.instance.setDensityLambda);
                SnapshotStateHelper.ifDirty(composer, keyHash, LayoutNodeApplier.instance.noopLambda);
                SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.instance.applyCheckLambda);
                SnapshotStateHelper.keyedEffect(composer, materialized, LayoutNodeApplier.instance.setModifierLambda);
                CircularLoaderComponents.CircularProgress(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                composer.endNode();
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            composer.startReplaceGroup(1212444595);
            composer.endReplaceGroup();
            // The cached list state survives recomposition and is shared by the scroll effect and
            // the list content.
            ErrorUiState listState = DefaultLayoutConfig.rememberCachedValue(0, 3, composer);
            // visible stays true while the offer is pending or expired; only otherwise is it read
            // from the view-attached state's visibleState. Each case opens its own replace group.
            if (!uiState.isPending && !uiState.isExpired) {
                composer.startReplaceGroup(-930712261);
                WeakHashMap<View, ViewAttachState> viewMap = ViewAttachState.viewMap;
                visible = (Boolean) ViewAttachState.instance.from(composer).binding.visibleState.getValue();
            } else {
                composer.startReplaceGroup(1212636536);
            }
            composer.endReplaceGroup();
            Boolean accepted = uiState.accepted;
            // The non-short-circuit | makes both comparisons run every time, so the remembered
            // slots stay aligned. The scroll effect object is rebuilt only when the list state or
            // the uiState instance changes.
            boolean changed = composer.changed(listState) | composer.changedInstance(uiState);
            Object asRef = composer.rememberedValue();
            ComposerEmpty empty = ComposeContext.companion.empty;
            if (changed || asRef == empty) {
                asRef = new BargainListScrollEffect(listState, uiState, null);
                composer.updateRememberedValue(asRef);
            }
            ComposeMemoizeKt.rememberCoroutine1(composer, accepted, (Function2) asRef);
            UiModifier withCompositionDeps = MessageUtilsKt.applyPadding(SizeModifiers.fillMaxSize, floatBounds);
            Object asRef2 = composer.rememberedValue();
            // The interaction tracker's only condition is the empty marker, so it is created once
            // per slot. It then serves as the clickable's interaction source.
            if (asRef2 == empty) {
                asRef2 = new InteractionTracker();
                composer.updateRememberedValue(asRef2);
            }
            Modifier3 interactionSource = (Modifier3) asRef2;
            ClickCallback callback = this.onError;
            boolean changed2 = composer.changedInstance(callback);
            Object asRef3 = composer.rememberedValue();
            // The click wrapper is rebuilt whenever a different onError instance arrives, so the
            // box calls the current callback.
            if (changed2 || asRef3 == empty) {
                asRef3 = new DeferredAction4(callback, 0);
                composer.updateRememberedValue(asRef3);
            }
            UiModifier clickableModifier = ClickableModifiers.clickable(withCompositionDeps, interactionSource, null, false, null, (Function0) asRef3, 28);
            LayoutPolicy measurePolicy = BoxKt2.getMeasurePolicy(IntOffsetAlignment.alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
            LayoutNode$a nodeFactory = LayoutNodeApplier.instance.layoutNodeFactory;
            if (composer.applier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, measurePolicy, LayoutNodeApplier.instance.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, localMap, LayoutNodeApplier.instance.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, keyHash, LayoutNodeApplier.instance.noopLambda);
            SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.instance.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, materialized, LayoutNodeApplier.instance.setModifierLambda);
            // The content goes through the current LocalOverlayScope rather than being emitted
            // straight into this box. Its lambda receives the computed visible flag and the list
            // state along with the captured callbacks.
            OverlayContainer.show(OverlayScopeKt.LocalOverlayScope.current(null),
                    ComposableLambdas.composableLambda(-89189847, new BargainListContent(visible, listState, uiState, this.pattern, this.chatTheme, this.onAccept, this.onReject, this.sharedState), composer),
                    composer, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
