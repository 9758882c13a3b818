package unnamed

/**
 * Declares no members, so HolderImpl needs no overrides.
 */
interface Initializer {

    companion object Holder {
        class HolderImpl : Initializer
    }
}
