package unnamed

/** A row of a report sheet: the reason's name and id. */
data class ReasonItem(val name: String, val id: Int)
