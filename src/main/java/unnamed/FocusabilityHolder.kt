/*
 * Holds one shared enabled flag that must be written before it is read; an early read throws the
 * exception from ExceptionFactory.
 */
package unnamed

object FocusabilityHolder : PeriodicallyConfigSetter {

    private var canFocus: Boolean? = null

    override fun setEnabled(enabled: Boolean) {
        canFocus = enabled
    }

    override fun isEnabled(): Boolean {
        return canFocus ?: throw ExceptionFactory.create("canFocus is read before it is written")
    }
}
