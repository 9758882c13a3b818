/*
 * Holds a factory function and passes the inspector callback to its superclass.
 */
package unnamed

class ModifierNodeElement2(
    inspectorInfo: (yj9) -> Unit,

    val factory: TriFunction<boc, rx3, Int, boc>
) : j7n(inspectorInfo), boc.b
