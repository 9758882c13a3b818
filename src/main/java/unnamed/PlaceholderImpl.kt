/*
 * Declares an x36 implementation with no members of its own.
 */
package unnamed

class PlaceholderImpl : x36
