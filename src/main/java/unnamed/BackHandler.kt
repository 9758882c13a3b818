package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // Safely update the current `onBack` lambda when a new one is provided
    val currentOnBack by rememberUpdatedState(onBack)

    // Remember in Composition a back callback that calls the `onBack` lambda
    val backCallback = remember {
        // The callback is created once, so `enabled` here applies only to the first composition;
        // the SideEffect keeps it current after that.
        object : BackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }

    // On every successful composition, update the callback with the `enabled` value
    SideEffect {
        backCallback.isEnabled = enabled
        // This runs after isEnabled is set, so the listener sees the new value.
        backCallback.enabledChangedCallback?.invoke()
    }

    // Resolve the dispatcher owner from the composition local, then the view tree, then the context chain
    var owner = BackDispatcherLocals.LocalBackDispatcherOwner.current
    if (owner == null) {
        var view: View? = LocalView.current
        while (view != null) {
            // View tag holding the view tree's dispatcher owner
            owner = view.getTag(2131364457) as? BackDispatcherOwner
            if (owner != null) break
            // The walk stops at the first parent that is not a View.
            view = ViewTreeParents.parentOf(view) as? View
        }
    }
    if (owner == null) {
        var context: Context? = LocalContext.current
        // A base context that is not a ContextWrapper ends the search without being checked.
        while (context is ContextWrapper) {
            if (context is BackDispatcherOwner) {
                owner = context
                break
            }
            context = context.baseContext
        }
    }

    // This throws IllegalStateException when no owner is found by any of the three lookups.
    val backDispatcher = checkNotNull(owner) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher

    val lifecycleOwner = LocalLifecycleOwner.current

    // A change of either key removes the callback and adds it again.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        // Add callback to the backDispatcher
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        // When the effect leaves the Composition, remove the callback
        onDispose {
            backCallback.remove()
        }
    }
}
