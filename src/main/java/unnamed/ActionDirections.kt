package unnamed

/** Navigation directions that carry only an action id: androidx's ActionOnlyNavDirections. */
typealias ActionDirections = androidx.navigation.ActionOnlyNavDirections
