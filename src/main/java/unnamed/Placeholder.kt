package unnamed

/**
 * A marker interface with a single stateless implementation.
 */
interface Placeholder {
    object PlaceholderImpl : Placeholder
}
