/*
 * Wraps a two-argument function by passing it to Function2Base.
 */
package unnamed

class Function2Wrapper(function: (Any?, Any?) -> Any?) : Function2Base(function)
