package unnamed

/** Supplies null as the default value. */
class DefaultProvider : () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        /**
         * Shared instance used as the default for LocalDefaultContent.
         */
        val Default = DefaultProvider()
    }
}
