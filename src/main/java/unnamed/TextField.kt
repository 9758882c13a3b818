/*
 * A composable that fills in defaults and passes every argument, in a different order, to
 * CustomDefaultRailStyle. The default fling spec joins a pager snap provider with a remembered
 * decay spec and a spring. The default nested fling handler is remembered per pager state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun TextField(
    state: PagerState,
    content: ComposableLambda,
    modifier: Modifier2,
    bounds: FloatBounds = PaddingValuesImpl(0f, 0f, 0f, 0f),
    extraPageCount: Int = 0,
    flingDecaySpec: FlingDecaySpec = run {
        // Snaps by at most one page per fling
        val snapDistance = SnapDistance()
        val decaySpec = rememberDecaySpec()
        val springSpec = AnimationSpecs.spring(1, 1.0f)
        val density: Density2 = LocalDensity.current
        val layoutDirection: LayoutDirection = LocalLayoutDirection.current
        // Every input is a key, so a change of state, density or layout direction rebuilds the
        // spec. Otherwise the same instance survives recomposition.
        remember(state, decaySpec, springSpec, snapDistance, density, layoutDirection) {
            SnapFlingDecaySpec(
                PagerSnapProvider(state, PagerSnapLayoutInfo(state, layoutDirection), snapDistance),
                decaySpec,
                springSpec
            )
        }
    },
    scrollEnabled: Boolean = true,
    nestedFlingHandler: NestedFlingHandler = remember(state) { PagerNestedFlingHandler(state) },
    overlayHandle: OverlayHandle = rememberOverlayHandle(),
    intTransform: IntTransform = IntTransform.Fill,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    flingBehavior: FlingBehavior = FlingBehavior.Start
) {
    CustomDefaultRailStyle(
        extraPageCount,
        alignment,
        content,
        modifier,
        nestedFlingHandler,
        overlayHandle,
        bounds,
        intTransform,
        state,
        flingBehavior,
        flingDecaySpec,
        scrollEnabled
    )
}
