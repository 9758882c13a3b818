package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * Inserts received clip content into a TextView's editable text. Content whose source is 2 is
 * returned unchanged. For any other source, each clip item is turned into text, plain when flag 1
 * is set and styled otherwise. The first non-null text replaces the current selection, and each
 * later one is inserted at the selection end after a newline. Null is returned once the items are
 * processed, even when no item produced text.
 */
public final class TextViewContentReceiver implements ContentReceiveListener {
    @Override
    public final ReceivedContent onReceiveContent(View view, ReceivedContent receivedContent) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + receivedContent);
        }
        ReceivedContent.Details details = receivedContent.details;
        if (details.getSource() == 2) {
            return receivedContent;
        }
        ClipData clipData = details.getClip();
        int flags = details.getFlags();
        TextView textView = (TextView) view;
        // The casts expect a TextView whose text is an Editable; any other view or text type
        // throws ClassCastException.
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean z = false;
        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item itemAt = clipData.getItemAt(i);
            CharSequence charSequenceCoerceToText = (flags & 1) != 0 ? itemAt.coerceToText(context) : itemAt.coerceToStyledText(context);
            // Flag 1 asks for plain text, so styling is dropped.
            if ((flags & 1) != 0 && charSequenceCoerceToText instanceof Spanned) {
                charSequenceCoerceToText = charSequenceCoerceToText.toString();
            }
            if (charSequenceCoerceToText != null) {
                if (!z) {
                    // Example: a selection dragged from 7 back to 3 gives iMax 3 and iMax2 7; with
                    // no selection, -1 is clamped to 0, so the text goes at the start.
                    int iMax = Math.max(0, Math.min(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                    int iMax2 = Math.max(0, Math.max(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                    // The cursor is placed at the end of the range first, so after the replace it
                    // follows the inserted text, and later items append there.
                    Selection.setSelection(editable, iMax2);
                    editable.replace(iMax, iMax2, charSequenceCoerceToText);
                    z = true;
                } else {
                    // Items whose text is null are skipped entirely and add no newline.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), charSequenceCoerceToText);
                }
            }
        }
        return null;
    }
}
