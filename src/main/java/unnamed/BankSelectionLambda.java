package unnamed;

import com.ralverex.popchillapp.data.models.wallet.Bank;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 銀行選擇Lambda
 *
 * <p>銀行選擇畫面渲染
 */
public final class BankSelectionLambda implements Function2 {

    /** 畫面標題 */
    public final String title;

    /** 銀行項目 */
    public final List items;

    /** 選擇的銀行 */
    public final Bank bank;

    /** 選擇回調 */
    public final Function1 onSelect;

    /** 關閉回調 */
    public final Function0 onDismiss;

    /**
     * 建構子
     *
     * @param title 畫面標題
     * @param items 銀行項目
     * @param bank 選擇的銀行
     * @param onSelect 選擇回調
     * @param onDismiss 關閉回調
     * @param index 索引標記
     */
    public BankSelectionLambda(String title, List items, Bank bank, Function1 onSelect, Function0 onDismiss, int index) {
        // The index is not stored; all other arguments are passed back unchanged on each
        // invocation.
        this.title = title;
        this.items = items;
        this.bank = bank;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    /**
     * 執行畫面渲染
     *
     * @param composer Compose 編譯器
     * @param changed 變更旗標
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is never read; the call always uses updateChangedFlags(1).
        final int BIT_FLAGS_ONE = BitFlagsKt.updateChangedFlags(1);
        // The same title, list, selected bank and both callbacks are handed back to BankSelector.
        BankListKt.BankSelector(title, items, bank, onSelect, onDismiss, (Composer) composer, BIT_FLAGS_ONE);
        return Unit.INSTANCE;
    }
}
