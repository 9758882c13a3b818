package unnamed

/**
 * Supplies a value chosen by the [kind] switch: the default ripple value after reading the ripple
 * configuration, or whether the state's value is above 0.
 */
class ConditionalSupplier(val target: Any, val kind: Int) : () -> Any {
    /**
     * Any kind other than 0 takes the state branch.
     */
    override fun invoke() = when (kind) {
        0 -> {
            // The cast throws if the configuration has the wrong type. Kind 0 always returns the
            // default.
            ResourceResolver.resolve(target as RequestContext, ResourceKeys.rippleConfiguration) as RippleConfiguration
            RippleDefaults.DEFAULT
        }
        else -> ((target as ValueHolder6<*>).value as Number).toFloat() > 0f
    }
}
