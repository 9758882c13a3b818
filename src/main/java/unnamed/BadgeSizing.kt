/*
 * Computes a badge icon size from a DpSize and holds three shared composable lambdas built with
 * composableLambdaInstance.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * 徽章尺寸計算，以及共用的 composable lambda。
 */
object BadgeSizing {
    @JvmStatic
    fun iconSize(
        density: Density,
        hasText: Boolean,
        size: DpSize,
    ): Float {
        // Takes half of the smaller of the raw width and height values, so a size of 24 by 40
        // gives 12.
        val pad: Float = Size(size.width.value, size.height.value).minDimension / 2f
        // With text, 10dp converted to pixels is added, so at density 2 the example above returns
        // 20 + 12 = 32.
        if (hasText) return with(density) { 10f.dp.toPx() + pad }
        return pad
    }

    val lambdaStandard =
        composableLambdaInstance(
            474123614,
            false,
        ) { _: Composer, _: Int ->
        }

    val lambdaAccent =
        composableLambdaInstance(
            1089348783,
            false,
        ) { _: Composer, _: Int ->
        }

    val lambdaDanger =
        composableLambdaInstance(
            -609214712,
            false,
        ) { _: Composer, _: Int ->
        }
}
