/*
 * Mutable integer counter starting at zero, exposed to Java as a plain field.
 */
package unnamed

data class DeltaCounter(@JvmField var count:Int = 0)
