/*
 * Wraps a function that always returns false in a ProvidableLocal.
 */
package unnamed

object HitTestFlag {

    @JvmField
    val flag = ProvidableLocal(NotInHitTest)

    object NotInHitTest : () -> Boolean {
        override fun invoke(): Boolean = false
    }

}
