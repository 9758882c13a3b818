/*
 * Composable body that draws one Text using a string resource looked up on each execution, and
 * skips its work when the composer allows it.
 */
package unnamed;

import kotlin.Unit;

/**
 * 文字內容Lambda（內容渲染）
 */
public final class TextContentLambda implements ComposableFunction3 {

    /**
     * 執行內容渲染
     *
     * @param item 項目範圍
     * @param composer Compose 編譯器
     * @param changed 變更旗標
     */
    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        ComposeScope3 itemContent = (ComposeScope3) item;
        Composer composerContent = (Composer) composer;
        int changedContent = ((Integer) changed).intValue();
        itemContent.getClass();
        // With changed 16, the masked value equals 16, so the composer may skip and the previous
        // text is kept; any other pattern, such as 17, renders.
        if (!composerContent.shouldExecute(changedContent & 0x1, (changedContent & 0x11) != 16)) {
            composerContent.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        String successText = StringResourcesKt.stringResource(2132017217, composerContent);
        TextComposable.Text(successText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerContent, 0, 0, 0x1FFFE);
        return Unit.INSTANCE;
    }
}
