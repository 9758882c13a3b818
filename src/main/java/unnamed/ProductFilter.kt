package unnamed

/** The filters a search of my products can narrow to. */
enum class ProductFilter { FEATURED, PINNED }
