/*
 * Captures every argument of a ContainerContent.render call, so the Compose runtime can call this
 * object to run that content again when its scope restarts; invoke passes the stored values back
 * along with the new composer.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class ComposeContentLambda7(
    val modifier: ContainerModifier,
    val firstContent: (Composer, Int) -> Unit,
    val secondContent: (Composer, Int) -> Unit,
    val shape: ContainerShape,
    val firstColor: Long,
    val secondColor: Long,
    val thirdColor: Long,
    val fourthColor: Long,
    val style: ContainerStyle,
    val changed: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the content with the same arguments when its scope restarts
    public override operator fun invoke(composer: Composer, changedInstance: Int) {
        // The stored changed value has its lowest bit set before RestartFlags.update turns it into
        // the flags for this rerun.
        ContainerContent.render(
            this.modifier,
            this.firstContent,
            this.secondContent,
            this.shape,
            this.firstColor,
            this.secondColor,
            this.thirdColor,
            this.fourthColor,
            this.style,
            composer,
            RestartFlags.update(this.changed or 1),
        )
    }
}
