package unnamed

/** Marks a class of the search results' pages; it has no behaviour of its own. */
@Target(AnnotationTarget.CLASS)
annotation class Serializable3
