/*
 * On an upload failure, throws NullPointerException for a null str. Otherwise it wraps all four
 * arguments in an UploadRetryAction and hands it to ThreadUtilsKt.dispatchCallback with a null
 * second argument.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.UploadableFileInfo;

public final class UploadFailureNotifier implements FileUploadListener {
    @Override
    public void onUploadFailed(String str, int i, UploadableFileInfo info, SendbirdException e) {
        str.getClass();
        ThreadUtilsKt.dispatchCallback(new UploadRetryAction(str, i, info, e), null);
    }
}
