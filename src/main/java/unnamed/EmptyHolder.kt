/*
 * Open base class with no state; the Int constructor ignores its argument.
 */
package unnamed

open class EmptyHolder() {
    constructor(value: Int) : this()
}
