package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 內容區塊Lambda（內容區塊渲染）
 */
public final class ContentBlockLambda implements Function2 {

    /** UI狀態 */
    public final ErrorUiState state;
    /** 變更回調 */
    public final Function1 onChange;

    /**
     * 建構子
     *
     * @param state UI狀態
     * @param onChange 變更回調
     * @param flags 位元旗標
     */
    public ContentBlockLambda(ErrorUiState state, Function1 onChange, int flags) {
        // Only state and callback are kept; flags is not stored.
        this.state = state;
        this.onChange = onChange;
    }

    /**
     * 執行內容區塊渲染
     *
     * @param composer Compose 編譯器
     * @param changed 變更旗標
     * @return Unit
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is never read; the call always starts from 1 via
        // updateChangedFlags.
        final int BIT_FLAGS_ONE = BitFlagsKt.updateChangedFlags(1);
        // Re-runs ContentBlock with the captured state and callback.
        ContentBlockKt.ContentBlock(state, onChange, (Composer) composer, BIT_FLAGS_ONE);
        return Unit.INSTANCE;
    }
}
