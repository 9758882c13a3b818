/*
 * No-arg function that opens PreviewActivity from the debug tool fragment.
 */
package unnamed;

import android.content.Intent;

import com.ralverex.popchillapp.ui.pictureselector.PreviewActivity;
import com.ralverex.popchillapp.ui.user.views.DebugToolFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPreviewAction implements Function0 {
    public final DebugToolFragment fragment;
    public final ContextHolder contextProvider;

    @Override
    public final Object invoke() {
        // Builds an explicit Intent from the holder's context at call time, so that context must
        // be available when invoke runs.
        Intent intent = new Intent(this.contextProvider.getContext(), PreviewActivity.class);
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenPreviewAction(DebugToolFragment debugToolFragment, ContextHolder contextHolder) {
        this.fragment = debugToolFragment;
        this.contextProvider = contextHolder;
    }
}
