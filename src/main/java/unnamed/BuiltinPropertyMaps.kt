/*
 * Holds a fixed table that pairs built-in member keys with the names they map to, plus lookups
 * derived from it once at object creation. Most entries map a name to itself, while keys and
 * entries map to keySet and entrySet.
 */
package unnamed

import java.util.LinkedHashMap

object BuiltinPropertyMaps {
    val builtinPropertyMap: Map<BuiltInsFileKey, MemberSelector> = run {
        val enumClass = BuiltinTypeNames.Types.enumClass
        val map = BuiltinTypeNames.Types.map
        mapOf(
            enumClass.child(MemberSelector.identifier("name")).toSafe() to MemberSelector.identifier("name"),
            enumClass.child(MemberSelector.identifier("ordinal")).toSafe() to MemberSelector.identifier("ordinal"),
            BuiltinTypeNames.Types.collection.child(MemberSelector.identifier("size")) to MemberSelector.identifier("size"),
            map.child(MemberSelector.identifier("size")) to MemberSelector.identifier("size"),
            BuiltinTypeNames.Types.charSequence.child(MemberSelector.identifier("length")).toSafe() to MemberSelector.identifier("length"),
            map.child(MemberSelector.identifier("keys")) to MemberSelector.identifier("keySet"),
            map.child(MemberSelector.identifier("values")) to MemberSelector.identifier("values"),
            map.child(MemberSelector.identifier("entries")) to MemberSelector.identifier("entrySet"),
        )
    }

    /**
     * Inverts the table by target name and keeps each list of short names free of duplicates. For
     * example, the collection and map size keys both have the short name size, so the size target
     * maps to a single-item list.
     */
    val propertyNamesBySource: LinkedHashMap<MemberSelector, List<MemberSelector>> =
        builtinPropertyMap.entries
            .map { Pair(it.key.shortName(), it.value) }
            .groupBy({ it.second }, { it.first })
            .mapValuesTo(LinkedHashMap()) { it.value.distinct() }

    /**
     * Uses the same key set as the table, so a check here matches the table's lookup exactly.
     */
    val builtinKeys: Set<BuiltInsFileKey> =
        builtinPropertyMap.keys

    // Short names of the mapped property keys
    val builtinPropertyNames: Set<MemberSelector> =
        builtinKeys.map { f -> f.shortName() }.toSet()
}
