/*
 * Sendbird completion callback: with an exception it calls e on the held handler with the
 * delete-message error string, and otherwise calls d when c returns true.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class ErrorDialogCallback2 implements ig3 {
    public final tff dialog;

    public ErrorDialogCallback2(tff dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(SendbirdException sendbirdException) {
        x31 handler = this.dialog;
        // A null exception is the success case.
        if (sendbirdException != null) {
            handler.e(R.string.sb_text_error_delete_message);
            return;
        }
        if (handler.c()) {
            handler.d();
        }
    }
}
