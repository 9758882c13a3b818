/*
 * Remembers a Boolean state that starts false and, whenever source changes, relaunches
 * source.updateFlag on it, returning that same state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

@Composable
fun rememberFlag(source: ISharingStarted): MutableState3 {
    val flag = remember { mutableStateOf(false) }

    LaunchedEffect(source) {
        source.updateFlag(flag)
    }
    return flag
}
