package unnamed

/**
 * The no-arg constructor also passes 0, so both build the same base.
 */
open class LegacyBaseHolder : StateHolderFactory {
    constructor() : super(0)

    // The argument is ignored; the base always receives 0.
    constructor(value: Int) : super(0)
}
