package unnamed

import androidx.compose.runtime.Composable

/**
 * Passes its arguments on to [ScaffoldLayout].
 */
@Composable
fun ComposableSlotLambda2(
    index: Int,
    topBar: @Composable () -> Unit,
    scaffoldState: ScaffoldState,
    bottomBar: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit
) = ScaffoldLayout(index,
    topBar,
    scaffoldState,
    bottomBar,
    floatingActionButton,
    modifier,
    content)
