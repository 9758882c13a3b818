/*
 * Declares the operations a filter screen controller must provide: show, hide and dismiss, clear
 * and reset, refresh and change notification, resume handling, a listener, and the filter state,
 * ordering, selected options and item set.
 */
package unnamed

interface FilterController {
    val items: Set<BuiltInsFileKey>

    fun clear()

    fun hide()

    fun notifyChanged()

    fun refresh()

    fun reset()

    fun setFilter(fields: FilterState)

    fun setListener(listener: FilterListener)

    fun setOrdering(selected: LinkedHashSet<*>)

    fun setSelected(selected: Set<out FilterOption>)

    fun show()

    fun onResume()

    fun dismiss()
}
