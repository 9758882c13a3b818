/*
 * Returns, in the map's iteration order, the keys whose state is neither hidden nor removed and
 * which the predicate accepts. NO_OP is one shared NoOpMeasurable instance.
 */
package unnamed

object VisibilityFilter {
    @JvmField
    val NO_OP = NoOpMeasurable()

    @JvmStatic
    fun filterKeys(map: Map<String, VisibilityState?>, function: (String) -> Boolean): ArrayList<String> {
        val remainingMap = LinkedHashMap<String, VisibilityState?>()
        for (entry in map.entries) {
            if (!entry.value?.isHidden!! && !entry.value!!.isRemoved) {
                remainingMap[(entry.key)] = entry.value
            }
        }

        val matchingKeys = arrayListOf<String>()
        for (key in remainingMap.keys) {
            if (function(key)) {
                matchingKeys.add(key)
            }
        }

        return matchingKeys
    }
}
