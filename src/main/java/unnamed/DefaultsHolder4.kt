package unnamed

object DefaultsHolder4 {
    val defaults: ModuleRegistrar2

    init {
        val setup = RegistrarSetup(0)
        val registrar = ModuleRegistrar2(0)
        // Setup runs before the registrar is published, so [defaults] is always configured.
        setup.invoke(registrar)
        defaults = registrar
    }
}
