/*
 * Restarts the app from the splash screen once a Compose loading flag becomes true.
 */
package com.ralverex.popchillapp.ui.user.views.debugaccounts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.restartAppFromSplash

@Composable
fun MutableState<Boolean>.ObserveLoadingEffect(fragment: Fragment) {
    // Keyed on the flag, so the effect reruns on every change; cancelling it does not stop a
    // restart that was already launched.
    LaunchedEffect(this.value) {
        if (this@ObserveLoadingEffect.value) {
            // Runs in the view lifecycle scope so it outlives the composition
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.restartAppFromSplash()
            }
        }
    }
}
