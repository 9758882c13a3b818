package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 按鈕列Lambda
 *
 * <p>確認底單按鈕列渲染
 */
public final class ButtonRowLambda implements Function2 {

    /** 確認回調 */
    public final Function0 onConfirm;

    /** 取消回調 */
    public final Function0 onCancel;

    /** 修飾器 */
    public final Modifier2 modifier;

    /**
     * 建構子
     *
     * @param onConfirm 確認回調
     * @param onCancel 取消回調
     * @param modifier 修飾器
     * @param index 索引標記
     */
    public ButtonRowLambda(Function0 onConfirm, Function0 onCancel, Modifier2 modifier, int index) {
        // The index is not stored.
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    /**
     * 執行按鈕列渲染
     *
     * @param composer Compose 編譯器
     * @param changed 變更旗標
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is never read; recomposition always starts from
        // updateChangedFlags(1).
        final int BIT_FLAGS_ONE = BitFlagsKt.updateChangedFlags(1);
        // Re-invokes ConfirmSheet with the captured callbacks and modifier.
        ComposeSheets.ConfirmSheet(onConfirm, onCancel, modifier, (Composer) composer, BIT_FLAGS_ONE);
        return Unit.INSTANCE;
    }
}
