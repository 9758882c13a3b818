/*
 * An open subclass of WrapperBase that adds no members of its own.
 */
package unnamed

internal open class BaseWrapper : WrapperBase()
