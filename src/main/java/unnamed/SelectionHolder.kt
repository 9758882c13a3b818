/*
 * Keeps the last selection state and calls onSelected only when a state different from the stored
 * one arrives.
 */
package unnamed

class SelectionHolder : boc.c, Subscriber {
    /**
     * Must be assigned before the first subscribe call, otherwise the lateinit access throws.
     */
    lateinit var onSelected: (Selection) -> Unit
    var selection: SelectionState? = null

    override fun subscribe(argument: SelectionState) {
        // The comparison uses equals, so a repeated equal state is ignored.
        if (argument != selection) {
            selection = argument
            onSelected(argument)
        }
    }

    // Always throws; instances are made through the Int constructor.
    constructor() : super() {
        throw NullPointerException()
    }

    constructor(ignored: Int) : super()

}
