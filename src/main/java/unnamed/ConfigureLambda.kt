package unnamed

/**
 * Throws ClassCastException when the owner is not OwnerImpl. The scope is unused.
 */
class ConfigureLambda(private val owner: LambdaOwner) : (ConfigureScope) -> Unit {
    override fun invoke(scope: ConfigureScope) {
        // only checks the owner's type
        owner as OwnerImpl
    }
}
