package unnamed

/** Modifier element that exposes a [SemanticsConfiguration]. */
interface ViewStateHolder4 : Modifier.Element {
    /**
     * Each implementing element supplies its own configuration through this property.
     */
    val viewState: SemanticsConfiguration
}
