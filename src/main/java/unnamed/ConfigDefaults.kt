package unnamed

object ConfigDefaults {

    val defaultConfig: SelectableRow

    /**
     * Runs once on first access: ConfigInitializer(0) fills a fresh row, which becomes the shared
     * default.
     */
    init {
        val initializer = ConfigInitializer(0)
        val row = SelectableRow(0)
        initializer.invoke(row)
        defaultConfig = row
    }
}
