package unnamed

/**
 * A marker interface with a single stateless implementation. It is a LongFilter2 with no body, so
 * every member comes from LongFilter2.
 */
interface Placeholder : LongFilter2 {
    object PlaceholderImpl : Placeholder
}
