/*
 * Declares a seven-argument invoke7 that takes a Compose Composer and an Int change value and
 * returns an untyped result.
 */
package unnamed

import androidx.compose.runtime.Composer

interface SevenArgFunction2<P1, P2, P3, P4, P5, P6, P7, P8, R> : Outcome<R> {

    fun invoke7(
        arg0: Any?,
        arg1: Boolean?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        composer: Composer,
        changed: Int?
    ): Any?
}
