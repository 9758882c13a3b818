/*
 * Function object that tells the activity its content is fully drawn.
 */
package unnamed

import androidx.activity.ComponentActivity

class ReportFullyDrawnAction(val activity: ComponentActivity) : Function0<Unit> {
    override fun invoke(): Unit {
        activity.reportFullyDrawn()
    }
}
