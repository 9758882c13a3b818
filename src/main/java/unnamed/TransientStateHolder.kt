/*
 * Holds three nullable xsj slots and returns itself from J. Only the Int constructor completes.
 */
package unnamed

class TransientStateHolder : boc.c, o7f {
    var firstSlot: xsj? = null
    var secondSlot: xsj? = null
    var thirdSlot: xsj? = null

    constructor() : super() {
        throw NullPointerException()
    }

    constructor(marker: Int) : super()

    override fun J(density: ek5, parentData: Any?): Any {
        return this
    }
}
