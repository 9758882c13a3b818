/*
 * Dispatches on kind: 0 returns HomeStore.compute(); any other kind calls show() on
 * ClassDialogController and returns Unit.
 */
package unnamed

class SwitchingFunction0(val target: Any, val kind: Int) : LambdaBase(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as HomeStore).compute()
            else -> {
                (target as ClassDialogController).show()
                Unit
            }
        }
    }
}
