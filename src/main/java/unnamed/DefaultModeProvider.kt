/*
 * Supplies the single Mode.Default object each time it is invoked.
 */
package unnamed

internal object DefaultModeProvider : () -> Mode.Default {
    override operator fun invoke(): Mode.Default = Mode.Default
}
