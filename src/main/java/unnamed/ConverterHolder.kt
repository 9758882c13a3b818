/*
 * Shares one StaticValueLocal whose default value comes from a DefaultValueFactory.
 */
package unnamed

@JvmField
val ConverterHolder = StaticValueLocal(DefaultValueFactory())
