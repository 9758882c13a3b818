/*
 * Lazy initializer that runs the owner's settings initializer and clears it, then returns the
 * config. If no initializer is set, it fails through Assertions2.
 */
package unnamed

class JvmBuiltinsLazyInit(val owner: JvmBuiltinsHolder) : LambdaBase(0), () -> Any? {
    override fun invoke(): Any? {
        val initializer = owner.settingsInitializer
        if (initializer != null) {
            val settings = initializer.invoke() as JvmBuiltinsHolder.Config
            owner.settingsInitializer = null
            return settings
        }
        Assertions2.fail("JvmBuiltins instance has not been initialized properly")
        return null
    }
}
