/*
 * Exposes a Long value through getLongValue and updateLongValue; the latter delegates to
 * setLongValue by default.
 */
package unnamed

interface LongValueProperty : MutableState3, ValueHolder6<Long> {
    override var value: Long
        get() = getLongValue()
        set(value) = updateLongValue(value)

    fun getLongValue(): Long

    fun setLongValue(value: Long)

    fun updateLongValue(value: Long) = setLongValue(value)
}
