package unnamed

import androidx.compose.ui.graphics.Matrix
import kotlin.jvm.internal.Lambda

object ArrayUnpackLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException unless the argument is a Matrix.
        val values = (p1 as Matrix).values
    }
}
