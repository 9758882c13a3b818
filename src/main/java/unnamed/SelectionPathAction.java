/*
 * Builds the selection-highlight Path covering the range from start to end within one paragraph
 * and passes it to k9f.n together with output. Both bounds are mapped through paragraphInfo.d and
 * checked against the paragraph's text length. The path comes from getSelectionPath and may be
 * shifted vertically by the value h. It is then wrapped in a new on object, which receives a
 * packed offset built from paragraphInfo.f_3.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionPathAction implements Function1 {
    public final on output;
    public final int start;
    public final int end;

    public SelectionPathAction(on output, int start, int end) {
        this.output = output;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object o) {
        l6f paragraphInfo = (l6f) o;
        hn paragraph = paragraphInfo.a;
        int localStart = paragraphInfo.d(this.start);
        int localEnd = paragraphInfo.d(this.end);
        CharSequence text = paragraph.e;
        // The mapped range passes only when 0 <= localStart <= localEnd <= the text length. For
        // example, localStart 3 and localEnd 10 on a 5-character paragraph fail the last check.
        if (localStart < 0 || localStart > localEnd || localEnd > text.length()) {
            ih9.a(StringBuilderOutline.of("start(", localStart, ") or end(", ") is out of range [0..", localEnd)
                    .append(text.length()).append("], or start > end!").toString());
        }
        Path selectionPath = new Path();
        bqk multiParagraphIntrinsics = paragraph.d;
        multiParagraphIntrinsics.f.getSelectionPath(localStart, localEnd, selectionPath);
        int i = multiParagraphIntrinsics.h;
        // The vertical offset is applied only when it is non-zero and the path has content;
        // Path.offset(0, i) moves the path down by i.
        if (i != 0 && !selectionPath.isEmpty()) {
            selectionPath.offset(0.0f, (float) i);
        }
        on newPath = new on(selectionPath);
        float y = paragraphInfo.f_3;
        // Two floats are packed into one long: the bits of x = 0 go in the high 32 and the bits of
        // y in the low 32. The low half is masked so a negative y does not overwrite the high
        // half; for example, y = 1.0 gives 0x000000003F800000.
        newPath.h((((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
        k9f.n(this.output, newPath);
        return Unit.INSTANCE;
    }
}
