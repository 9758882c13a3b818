/*
 * Function object that returns a new DefaultValue on each invoke, with FACTORY holding one shared
 * instance.
 */
package unnamed

class DefaultValueFactory : Function0<DefaultValue> {

    override fun invoke() = DefaultValue()

    companion object {
        val FACTORY: Function0<DefaultValue> = DefaultValueFactory()
    }
}
