/*
 * Functional interface whose single composable method takes untyped parameters and a di3 value.
 */
package unnamed

fun interface ComposableContent4 {

    @androidx.compose.runtime.Composable
    fun compose(parameters: Any?, provider: di3)
}
