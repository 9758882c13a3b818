/*
 * Keeps the arguments of one IconContainer call so it can be repeated; only the composer and flags
 * change.
 */
package unnamed

// Restart lambda: runs IconContainer again with updated change flags.
internal class ContentWrapperLambda3(
    val tonalElevation: Long,
    val localValues: TextStyle2,
    val surfaceColor: Function2<Composer, Int, Unit>,
    val content: Int,
    val absoluteElevation: Int
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$force`: Int
    ) {
        // The $force argument is unused; changedFlags always receives content with bit 0 set.
        IconContainer(
            tonalElevation,
            localValues,
            surfaceColor,
            `$composer`,
            changedFlags(content or 1),
            absoluteElevation
        )
    }
}
