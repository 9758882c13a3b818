/*
 * Holds one boolean flag that is fixed at construction.
 */
package unnamed

class FlagHolder(val enabled: Boolean)
