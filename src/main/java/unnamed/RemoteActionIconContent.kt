/*
 * When invoked as a composable, draws the held RemoteAction's icon through IconPainter.
 */
package unnamed

import android.app.RemoteAction
import androidx.compose.runtime.Composable

internal class RemoteActionIconContent(private val remoteAction: RemoteAction) {
    @Composable
    public operator fun invoke(color: TintColor) {
        IconPainter.DrawIcon(remoteAction.icon)
    }
}
