/*
 * Builds the debug-tools sharing screen and a labelled input row using explicit composer calls.
 * UserSharingScreen reads the view model's flows and live data into states, keeps a message host
 * and a coroutine scope in remembered slots, and passes all of them to the scaffold's top bar,
 * message host and content lambdas. LabeledTextField emits a row node with a text label and a
 * weighted single-line field. Both functions open a restart group and build a dirty mask from the
 * change flags. They skip the body when no parameter changed, and they register a restart block
 * that calls them again with the same arguments.
 */
package com.ralverex.popchillapp.ui.user.views

import kotlin.coroutines.EmptyCoroutineContext
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.BasicTextInputs
import unnamed.ColorResources
import unnamed.ComposableLambdas
import unnamed.ComposeEffects
import unnamed.ComposerHandle
import unnamed.DebugFlagEffect
import unnamed.DebugToolViewModel
import unnamed.FlatBrush
import unnamed.FlowStates
import unnamed.InputOptions
import unnamed.LabeledTextFieldRestart
import androidx.compose.ui.layout.LayoutModifier
import unnamed.LiveStates
import unnamed.MessageHostState
import unnamed.Modifiers
import unnamed.NodeUpdater
import unnamed.ObservableSources
import unnamed.Paddings
import unnamed.RequestState
import unnamed.RowPolicies
import unnamed.ScaffoldComposable
import unnamed.ScreenEffects
import unnamed.ScrollPositions
import unnamed.Sizing
import unnamed.TextAppearance
import unnamed.TextComposable
import unnamed.TextStyles
import unnamed.UiNodeOps
import unnamed.UserSharingContent
import unnamed.UserSharingMessageHost
import unnamed.UserSharingScreenRestart
import unnamed.UserSharingTopBar
import unnamed.WeightModifier
import unnamed.WorkScope

/**
 * Renders the screen; [changed] carries the caller's change flags for the parameters.
 */
fun UserSharingScreen(
    debugToolsViewModel: DebugToolViewModel,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onClearClick: () -> Unit,
    parentComposer: ComposerHandle,
    changed: Int,
) {
    // The key opens a restart group, and endRestartGroup below must close it on both the executing
    // and the skipping path.
    val composer = parentComposer.startRestartGroup(303472748)
    // Each parameter gets its own three-bit slot: the higher bit means the instance changed and
    // the lower bit means it is the same. For example, onBackClick gives 32 or 16.
    val dirty = changed or
        (if (composer.changedInstance(debugToolsViewModel)) 4 else 2) or
        (if (composer.changedInstance(onBackClick)) 32 else 16) or
        (if (composer.changedInstance(onSaveClick)) 256 else 128) or
        (if (composer.changedInstance(onLogoutClick)) 2048 else 1024) or
        (if (composer.changedInstance(onRefreshClick)) 16384 else 8192) or
        (if (composer.changedInstance(onClearClick)) 131072 else 65536)
    // 0x12493 masks bit 0 plus the six "same" bits, which sum to 74898 (2+16+128+1024+8192+65536),
    // so the body is skipped only when every parameter reported "same" and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        val scrollPosition = ScrollPositions.rememberPosition(composer)
        // The sentinel marks a remembered slot that has never been filled, so each block below
        // builds its object only on the first composition.
        val empty = ComposerHandle.Companion.empty

        // Remembered slots are matched by the order in which they are read, so these reads must
        // keep the same order on every composition.
        var rememberedHost = composer.rememberedValue()
        if (rememberedHost == empty) {
            rememberedHost = MessageHostState()
            composer.updateRememberedValue(rememberedHost)
        }
        val messageHostState = rememberedHost as MessageHostState

        var rememberedScope = composer.rememberedValue()
        if (rememberedScope == empty) {
            rememberedScope = ComposeEffects.rememberScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as WorkScope

        // Each token and URL state starts as an empty string until its flow emits.
        val tempAccessToken = FlowStates.collectWithInitial(debugToolsViewModel.accessTokenTime, "", composer, 48)
        val tempRefreshToken = FlowStates.collectWithInitial(debugToolsViewModel.refreshTokenTime, "", composer, 48)
        val tempBaseUrl = FlowStates.collectWithInitial(debugToolsViewModel.homePageUrl, "", composer, 48)
        val currentDomainName = FlowStates.collect(debugToolsViewModel.apiDomain, composer, 0)
        val loadState = LiveStates.observe(ObservableSources.from(debugToolsViewModel.loadingState), composer)
        val isDebugMode = FlowStates.collect(debugToolsViewModel.isDebugEnabled, composer, 0)
        val userName = LiveStates.observe(debugToolsViewModel.userNameFlow, composer)

        // Re-run the effect whenever the debug flag or the clear callback changes
        val debugModeValue = isDebugMode.value as Boolean?
        val effectChanged = composer.changed(isDebugMode) or ((dirty and 0x70000) == 131072)
        // The dirty test holds when onClearClick's slot equals 131072, which is its "changed
        // instance" bit, so a new callback forces a new effect object even if the debug flag is
        // the same.
        var debugEffect = composer.rememberedValue()
        if (effectChanged || debugEffect == empty) {
            debugEffect = DebugFlagEffect(null, isDebugMode, onClearClick)
            composer.updateRememberedValue(debugEffect)
        }
        @Suppress("UNCHECKED_CAST")
        ComposeEffects.launchedEffect(composer, debugModeValue, debugEffect as Function2<Any?, Any?, Any?>)

        // The numeric argument is an Android resource id, looked up through the composer.
        val backgroundColor = ColorResources.colorOf(2131100646, composer)
        // The scaffold's slot lambdas are remembered under fixed keys; the content lambda also
        // gets the scope and message host, so work started from the content can report through the
        // same host the scaffold shows.
        ScaffoldComposable.scaffold(
            null,
            ComposableLambdas.rememberLambda(1490613288, UserSharingTopBar(debugToolsViewModel, onBackClick), composer),
            null,
            ComposableLambdas.rememberLambda(-475373466, UserSharingMessageHost(messageHostState), composer),
            null,
            0,
            backgroundColor,
            0L,
            null,
            ComposableLambdas.rememberLambda(
                -1848485187,
                UserSharingContent(
                    scrollPosition,
                    debugToolsViewModel,
                    onRefreshClick,
                    onSaveClick,
                    onLogoutClick,
                    scope,
                    userName,
                    currentDomainName,
                    tempAccessToken,
                    tempRefreshToken,
                    tempBaseUrl,
                    loadState,
                    messageHostState,
                ),
                composer,
            ),
            composer,
            805309488,
            437,
        )

        // Only the LOADING state adds a replace group with a one-time effect keyed on Unit; every
        // other state emits an empty group with a different key, so the slot layout differs
        // between the two branches.
        if ((loadState.value as RequestState?) == RequestState.LOADING) {
            composer.startReplaceGroup(-144598742)
            var loadingEffect = composer.rememberedValue()
            if (loadingEffect == empty) {
                // The effect is created once and reused for as long as the slot exists.
                loadingEffect = ScreenEffects(2, null)
                composer.updateRememberedValue(loadingEffect)
            }
            @Suppress("UNCHECKED_CAST")
            ComposeEffects.launchedEffect(composer, Unit, loadingEffect as Function2<Any?, Any?, Any?>)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-144464202)
            composer.end(false)
        }
    } else {
        // When nothing changed, the whole group is skipped and earlier output is kept.
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart block stores the original changed flags rather than dirty, so a
        // recomposition started from here compares the parameters again.
        restartScope.block = UserSharingScreenRestart(
            debugToolsViewModel,
            onBackClick,
            onSaveClick,
            onLogoutClick,
            onRefreshClick,
            onClearClick,
            changed,
        )
    }
}

/**
 * A row with a label and a single-line text field; bit 8 of [defaults] marks [keyboardType] as not passed.
 */
fun LabeledTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: Int,
    parentComposer: ComposerHandle,
    changed: Int,
    defaults: Int,
) {
    // The parameter is copied because the default replaces it when the caller did not pass one.
    var currentKeyboardType = keyboardType
    val composer = parentComposer.startRestartGroup(-1578848836)
    // When the caller's bits 0x30 are zero, the stability of value is unknown, so it is compared
    // here: 32 means changed, 16 means same. The same pattern applies to onValueChange at 0x180.
    var dirty = if ((changed and 0x30) == 0) {
        (if (composer.changed(value)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onValueChange)) 256 else 128
    }
    // If bit 8 of defaults is set, keyboardType's slot is set to 0xc00, which counts it as
    // unchanged.
    val keyboardTypeDefaulted = defaults and 8
    if (keyboardTypeDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(currentKeyboardType)) 2048 else 1024
    }
    // 0x493 masks bit 0 and the three "same" bits (16+128+1024+2 = 1170); label has no checked
    // slot, so label alone cannot force this body to run.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (keyboardTypeDefaulted != 0) {
            // The default keyboard type is 1.
            currentKeyboardType = 1
        }
        // The row fills the full width and is padded by 12 on every side.
        val rowModifier = Paddings.all(Sizing.fillWidth(LayoutModifier.Root, 1.0f), 12.0f)
        val verticalAlignment = Alignments.Defaults.centerVertically
        val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val nodeModifier = Modifiers.materialize(composer, rowModifier)
        val nodeFactory = UiNodeOps.Companion.constructor
        // The node steps have a fixed order: start a reusable node, create it when inserting or
        // reuse it otherwise, set the measure policy, local map and key hash, run init, then set
        // the modifier; end(true) below closes this node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, UiNodeOps.Companion.setMeasurePolicy)
        NodeUpdater.set(composer, localMap, UiNodeOps.Companion.setLocalMap)
        NodeUpdater.setKeyHash(composer, keyHash, UiNodeOps.Companion.setKeyHash)
        NodeUpdater.init(composer, UiNodeOps.Companion.initNode)
        NodeUpdater.set(composer, nodeModifier, UiNodeOps.Companion.setModifier)

        val labelStyle = TextStyles.Regular16Painpoint
        TextComposable.text(
            label, null, ColorResources.colorOf(2131100543, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
            labelStyle, composer, 6, 1572864, 65530,
        )

        // A weight of 1 lets the field take the width the label leaves free, and it is padded by 8
        // on the start side only.
        val fieldModifier = Paddings.sides(WeightModifier(1.0f, true), 8.0f, 0.0f, 0.0f, 0.0f, 14)
        val fieldStyle = TextAppearance.copy(
            TextStyles.Regular16Blue, ColorResources.colorOf(2131100527, composer), 0L, null, null, 0L, null, 6, 0L,
            null, null, 16744446,
        )
        val inputOptions = InputOptions(currentKeyboardType, 0, 123)
        val cursorBrush = FlatBrush(ColorResources.colorOf(2131100527, composer))
        // Shifting by 3 moves value's bits (4–6) to 1–3 and onValueChange's bits (7–9) to 4–6, the
        // field's own slots. For example, value changed (32) becomes 4, which falls inside 0xe.
        val shifted = dirty shr 3
        BasicTextInputs.basicTextField(
            value, onValueChange, fieldModifier, false, fieldStyle, inputOptions, null, true, 0, 0, null, null, null,
            cursorBrush, null, composer, (shifted and 0xe) or 0x6000000 or (shifted and 0x70), 0, 48792,
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart passes the keyboard type after defaulting, together with the same defaults
        // bits, so a defaulted call is restarted as defaulted again.
        restartScope.block = LabeledTextFieldRestart(label, value, onValueChange, currentKeyboardType, changed, defaults)
    }
}
