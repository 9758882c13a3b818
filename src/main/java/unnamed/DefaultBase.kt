package unnamed

/**
 * Whichever constructor is used, BaseComponent always receives 0.
 */
open class DefaultBase : BaseComponent {
    constructor() : super(0)

    // The argument is ignored; the base always receives 0.
    constructor(@Suppress("UNUSED_PARAMETER") value: Int) : super(0)
}
