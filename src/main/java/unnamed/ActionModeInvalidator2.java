/*
 * Invalidates the host's current ActionMode content rect on each call, ignores its argument and
 * always returns Unit.
 */
package unnamed;

import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 動作模式無效化器
 *
 * <p>使動作模式的內容區域失效，以便更新浮動工具列的位置
 */
public final class ActionModeInvalidator2 implements Function1 {

    /** 主機回調 */
    public final SelectionActionModeCallback host;

    public ActionModeInvalidator2(SelectionActionModeCallback host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object range) {
        // actionMode is read fresh on every call; when no mode is active the call does nothing.
        ActionMode mode = host.actionMode;
        if (mode != null) {
            mode.invalidateContentRect();
        }
        return Unit.INSTANCE;
    }
}
