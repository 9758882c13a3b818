/*
 * Function1 with two modes chosen by kind: 0 reads the first two Integers of a list and returns
 * zqk wrapping ark.a of them, and any other kind returns the matched text of a regex MatchResult.
 */
package unnamed;

import com.ralverex.popchillapp.ui.common.widgets.videoTrimming.view.VideoEditor;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ValueExtractor2 implements Function1 {

    public final int kind;

    public ValueExtractor2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                obj.getClass();
                // The list must hold at least two Integer elements; a shorter list throws
                // IndexOutOfBoundsException, and a non-Integer element throws ClassCastException.
                return new zqk(ark.a(((Integer) ((List) obj).get(0)).intValue(), ((Integer) ((List) obj).get(1)).intValue()));
            default:
                MatchResult matchResult = (MatchResult) obj;
                int i = VideoEditor.o;
                // Null check before the matched text is read.
                matchResult.getClass();
                return matchResult.getValue();
        }
    }
}
