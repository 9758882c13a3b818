/*
 * When invoked, passes a fixed link to the click callback given at construction.
 */
package unnamed

internal class LinkClickHandler(
    private val onClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick("https://line.example/official-account")
    }
}
