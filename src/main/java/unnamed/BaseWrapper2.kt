/*
 * Open subclass of WrapperParent whose two constructors both pass zero to the parent constructor.
 */
package unnamed

open class BaseWrapper2 : WrapperParent {
    constructor() : super(0)

    constructor(i: Int) : super(0)
}
