/*
 * A sealed interface whose only implementation is the Instance object.
 */
package unnamed

sealed interface Singletons {
    object Instance : Singletons
}
