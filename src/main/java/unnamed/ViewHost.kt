/*
 * Composable pair that stores a binder state and an AndroidBinder tied to the current LocalView.
 * It provides that binder through LocalBinders and renders content inside ViewHostBody. viewHost
 * only computes change flags and forwards them to viewHostContent, and rememberHostView creates
 * the binder and registers its disposal effect. Each function re-registers itself for restart with
 * the changed value it originally received.
 */
package unnamed

import android.view.View

import androidx.compose.ui.platform.LocalView

fun viewHost(modifier: HostModifier, content: ComposableContent, composer: CompositionScope, changed: Int) {
    val scope = composer.startRestartGroup(2064964257)
    // When bits 1 and 2 of changed are clear, the composer is asked about modifier, giving 4 if it
    // changed and 2 if it is the same. Bits 4 and 5 are filled the same way for content, with 32
    // or 16.
    var dirty = if (changed and 6 == 0) {
        (if (scope.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (scope.changedInstance(content)) 32 else 16)
    }
    // Example: changed 0, a new modifier and the same content give dirty 4|16=20. Then 20 and 0x13
    // is 16, not 18, so the body runs; when both are the same, dirty is 18 and the group may be
    // skipped.
    if (scope.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Content's bits move up one slot (20 shl 3 and 0x380 = 128), and the middle slot is
        // preset to 0x30, so viewHostContent never re-checks its null argument; 20 becomes 180.
        viewHostContent(modifier, content, scope, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
    } else {
        scope.skipToGroupEnd()
    }
    // Re-run with the same arguments when the group restarts
    val restartScope = scope.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ViewHostRestart(modifier, content, changed)
    }
}

fun viewHostContent(modifier: HostModifier, content: ComposableContent, composer: CompositionScope, changed: Int) {
    val scope = composer.startRestartGroup(771959668)
    var dirty = if (changed and 6 == 0) {
        (if (scope.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (scope.changedInstance(null)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (scope.changedInstance(content)) 256 else 128)
    }
    if (scope.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = CompositionScope.Companion.Empty
        // Remembered slots are read in call order, so these reads and writes must keep the same
        // sequence on every composition; the state and its reader are each created once.
        var stored = scope.rememberedValue()
        if (stored === empty) {
            stored = SnapshotValue<Any?>(null, StatePolicies.defaultPolicy)
            scope.updateRememberedValue(stored)
        }
        @Suppress("UNCHECKED_CAST")
        val binderState = stored as StateHolder<Any?>
        var reader = scope.rememberedValue()
        if (reader === empty) {
            reader = BinderStateReader(binderState, 0)
            scope.updateRememberedValue(reader)
        }
        val binder = rememberHostView(reader as Function0<*>, scope, 0)
        CompositionLocals.provide(
            LocalBinders.binder.provides(binder),
            ComposableLambdas.remember(-291176396, ViewHostBody(modifier, binderState, content), scope),
            scope,
            56
        )
    } else {
        scope.skipToGroupEnd()
    }
    // Re-run with the same arguments when the group restarts
    val restartScope = scope.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ViewHostContentRestart(modifier, content, changed)
    }
}

fun rememberHostView(callback: Function0<*>, composer: CompositionScope, changed: Int): AndroidBinder {
    val view = composer.consume(LocalView) as View
    val viewChanged = composer.changed(view)
    val empty = CompositionScope.Companion.Empty
    var stored = composer.rememberedValue()
    // A new binder is built whenever the LocalView instance changes, and a new disposer whenever
    // the binder instance changes, so the disposable effect keyed on binder is redone with it.
    if (viewChanged || stored === empty) {
        stored = AndroidBinder(view, null, callback)
        composer.updateRememberedValue(stored)
    }
    val binder = stored as AndroidBinder
    val binderChanged = composer.changedInstance(binder)
    var disposer = composer.rememberedValue()
    if (binderChanged || disposer === empty) {
        disposer = BinderDisposer(binder, 0)
        composer.updateRememberedValue(disposer)
    }
    Effects.disposableEffect(binder, disposer as Function1<*, *>, composer)
    return binder
}
