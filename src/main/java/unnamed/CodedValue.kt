/*
 * Abstract base for values that carry a fixed integer code, exposed as a field.
 */
package unnamed

abstract class CodedValue<T>(@JvmField val code: Int)
