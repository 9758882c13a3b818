/*
 * Holds one composable lambda, built once with a fixed key and tracking off, whose body is a
 * SingletonContent.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object AppConfigHolder {
    val config: ComposableLambda = composableLambdaInstance(
        key = 375707920,
        tracked = false,
        block = SingletonContent()
    )
}
