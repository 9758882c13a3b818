package unnamed

/** Marks a fragment class of the search results; it has no behaviour of its own. */
@Target(AnnotationTarget.CLASS)
annotation class FragmentMarker
