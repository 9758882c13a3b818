/*
 * Open base class that extends b with Any as its type argument and adds no members.
 */
package unnamed

open class CollectionBase() : kotlin.collections.b<Any>()
