/*
 * Collects unrelated helpers. SettingsRow is a composable row that forwards to ContentSlot with
 * restart and skip handling. bindOptionalLink shows a string resource either as an underlined
 * clickable link or as plain text. readUntilByte searches a buffered source for a byte string
 * compared over byteCount bytes, reading more data until it finds a match, passes toIndex or
 * reaches the end. The shared INSTANCE acts as a SuccessorsFunction that returns the children of
 * an object's owner.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.io.IOException;

public final class UiHelpers implements DependencyGraph.SuccessorsFunction {
    public static final UiHelpers INSTANCE = new UiHelpers();

    public static final void SettingsRow(final ScreenNavigator navigator, final ComposableContent content, UiComposer composer, final int i) {
        UiComposerImpl composerImpl = composer.startRestartGroup(2080741862);
        int z;
        // If the caller left bits 2 and 4 clear, the navigator is compared by instance, setting 4
        // when it changed and 2 when it did not. Bits 16 and 32 are set the same way for content.
        if ((i & 6) == 0) {
            z = (composerImpl.changedInstance(navigator) ? 4 : 2) | i;
        } else {
            z = i;
        }
        if ((i & 48) == 0) {
            z |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // The body is skipped when z & 19 equals 18, meaning neither argument changed and bit 16
        // is set. For example, i = 0 with only content changed gives z = 2 | 32 = 34, and 34 & 19
        // = 2, so it runs.
        if (composerImpl.shouldExecute(z & 1, (z & 19) != 18)) {
            ContentSlotKt.ContentSlot(navigator, content, composerImpl, z & 126);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart record exists, its update block reruns SettingsRow with the same
        // navigator, content and flags, so the group can recompose on its own.
        ScopeUpdateRecord composerFactory = composerImpl.endRestartGroup();
        if (composerFactory != null) {
            composerFactory.updateBlock = new SettingsRowRestarter(navigator, content, i);
        }
    }

    public static final void bindOptionalLink(TextView txtView, Long pageNumber) {
        SpannableString spannable;
        txtView.getClass();
        String string = txtView.getResources().getString(2132018549);
        string.getClass();
        // A null pageNumber shows the text underlined and clickable. Any non-null value, including
        // 0, shows it plain and not clickable.
        if (pageNumber == null) {
            spannable = new SpannableString(string);
            spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
            txtView.setText(spannable);
            txtView.setClickable(true);
        } else {
            txtView.setText(string);
            txtView.setClickable(false);
        }
    }

    public static final long readUntilByte(DataSource3 dataSource, ByteStringValue byteString, int byteCount, long toIndex) throws IOException {
        byteString.getClass();
        long size = byteString.size();
        long count = byteCount;
        // byteCount must fit within the byte string's size; this is checked before any reading.
        LongUtil.checkOffsetAndCount(size, 0L, count);
        boolean closed = dataSource.closed;
        Buffer2 buffer = dataSource.buffer;
        if (!closed) {
            long fromIndex = 0L;
            while (true) {
                long indexOf = BufferSearch.indexOf(dataSource.buffer, byteString, fromIndex, toIndex, byteCount);
                if (indexOf != -1L) {
                    return indexOf;
                }
                long bufferSize = buffer.size;
                // After a miss, a match can only start at or after bufferSize - byteCount + 1,
                // since earlier starts fit wholly inside the searched buffer. For example, 100
                // buffered bytes with byteCount 4 give 97, and a toIndex of 97 ends the search
                // with -1.
                long nextFromIndex = bufferSize - count + 1L;
                if (nextFromIndex >= toIndex) {
                    return -1L;
                }
                if (bufferSize >= toIndex) {
                    // Check whether a match could still end exactly at the buffer's tail
                    int start = (int) Math.max(1L, bufferSize - toIndex + 1L);
                    int end = (int) Math.min(count, buffer.size - fromIndex + 1L) - 1;
                    if (start > end) {
                        return -1L;
                    }
                    // Candidates are tested with rangeEquals from end down to start, and the
                    // search stops with -1 once start is reached without a hit.
                    for (; !buffer.rangeEquals(end, buffer.size - end, byteString); end--) {
                        if (end == start) {
                            return -1L;
                        }
                    }
                }
                // Appends up to 8192 more bytes to the same buffer; an exhausted upstream (-1)
                // ends the search with -1.
                if (dataSource.upstream.read(buffer, 8192L) == -1L) {
                    break;
                }
                // fromIndex never moves backwards, so positions already searched are not scanned
                // again.
                fromIndex = Math.max(fromIndex, nextFromIndex);
            }
            return -1L;
        }
        // A closed source is reported through CoroutineErrors.fail with the message "closed".
        CoroutineErrors.fail("closed");
        return 0L;
    }

    @Override
    public Iterable successors(Object obj) {
        KFunctionLike it = (KFunctionLike) obj;
        PropertyRef<Object>[] properties = DelegatedProperties.properties;
        // The graph edges come from the owner's children, not from the element's own members.
        return (Iterable) it.getOwner().getChildren();
    }
}
