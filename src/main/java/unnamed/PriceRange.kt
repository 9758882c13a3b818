package unnamed

/** The lowest and highest price the server allows a listing. */
data class PriceRange(val min: Int, val max: Int)
