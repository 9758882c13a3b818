/*
 * Crossfades between the content drawn for successive target states. AnimatedCrossfade builds a
 * Transition from the target and passes it to AnimatedItemsCrossfade. That function keeps a list
 * of visible items and a map from each item to a composable that draws it with an animated alpha.
 * While the transition runs, the old and new items are stacked in one Box. Once the current state
 * equals the target, the list is trimmed to the target alone.
 */
package unnamed

import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun <T> AnimatedCrossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String = "Crossfade",
    content: @Composable (T) -> Unit,
) {
    // The transition is always labelled "Crossfade"
    val transition = updateTransition(targetState, "Crossfade")

    AnimatedItemsCrossfade(
        transition,
        modifier,
        animationSpec,
        null,
        content,
    )
}

@Composable
fun <T> AnimatedItemsCrossfade(
    transition: Transition<T>,
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    contentKey: ((T) -> Any?)?,
    content: @Composable (T) -> Unit,
) {
    // Items are keyed by themselves; the passed contentKey is not used
    val itemKey = remember<(T) -> Any?> { { item -> item } }
    // The list starts with the current state, so the first composition shows it without any switch
    // having happened.
    val items = remember { mutableStateListOf<T>().apply { add(transition.currentState) } }
    val contentsView = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }

    if (transition.currentState == transition.targetState) {
        // This check skips the trim when only the target is left, so a settled crossfade writes no
        // state on each recomposition.
        if (!(items.size == 1 && items[0] == transition.targetState)) {
            // Once the transition has settled only the target item stays
            items.removeAll { it != transition.targetState }
            // Clearing the map makes the block below rebuild a lambda for each remaining item. For
            // example, settled on B with items [A, B]: the list becomes [B] and only B gets a
            // lambda.
            contentsView.clear()
        }
    }

    if (!contentsView.containsKey(transition.targetState)) {
        // With the identity itemKey, a match is found only when an equal item is already listed;
        // that slot is then overwritten instead of a duplicate being added.
        val i = items.indexOfFirst { itemKey(it) == itemKey(transition.targetState) }
        if (i == -1) {
            items.add(transition.targetState)
        } else {
            items[i] = transition.targetState
        }
        contentsView.clear()
        for (index in 0 until items.size) {
            val stableItem = items[index]
            // Each lambda captures its own item, so its alpha targets 1 only while that item is
            // the target. For A→B, A fades from 1 to 0 and B from 0 to 1.
            contentsView[stableItem] = {
                val alpha by transition.animateFloat(transitionSpec = { animationSpec }) {
                    if (it == stableItem) 1f else 0f
                }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stableItem)
                }
            }
        }
    }

    Box(modifier) {
        for (index in 0 until items.size) {
            val item = items[index]
            // key ties each item's composition state to the item itself, not to its position, as
            // the list shrinks or grows.
            key(itemKey(item)) {
                contentsView[item]?.invoke()
            }
        }
    }
}
