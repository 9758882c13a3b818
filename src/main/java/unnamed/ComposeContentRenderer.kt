/*
 * Captures a theme, a shape, top and bottom slot lambdas, padding and five color values, and hands
 * them with the caller's composer to ContentLayout.render each time it is invoked.
 */
package unnamed

class ComposeContentRenderer( // 定义类 ComposeContentRenderer
    val theme: ThemeContent,
    val shape: ShapeSpec,
    val topBar: (ComposerHandle, Int) -> Unit,
    val bottomBar: (ComposerHandle, Int) -> Unit,
    val contentPadding: PaddingSpec,
    val primaryColor: Long,
    val secondaryColor: Long,
    val tertiaryColor: Long,
    val surfaceColor: Long,
    val outlineColor: Long,
    changed: Int, // 未使用
) : Function2<ComposerHandle, Int, Unit> {
    /**
     * The constructor's changed value is not stored, so it has no effect on this call either.
     */
    override fun invoke(composer: ComposerHandle, changed: Int) { // 使用传入的 composer 重新渲染内容
        // 传入的 changed 被忽略，始终使用固定标志 7
        ContentLayout.render(theme, shape, topBar, bottomBar, contentPadding, primaryColor, secondaryColor, tertiaryColor, surfaceColor, outlineColor, composer, ChangedFlags.update(7))
    }
}
