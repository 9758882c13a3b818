/*
 * Callback for an attachment file request. On success it hands the file and the attachment's MIME
 * type to a SendFileTask on the background executor. On error it shows a toast on the fragment.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.io.File;

public final class FileResultCallback implements ResultCallback3 {
    public final ChannelAttachmentFragment dialog;
    public final AttachedFile chatSession;

    public FileResultCallback(ChannelAttachmentFragment fragment, AttachedFile attachedFile) {
        dialog = fragment;
        chatSession = attachedFile;
    }

    @Override
    public final void onError(SendbirdException exception) {
        ChannelAttachmentFragment fragment = dialog;
        boolean enabled = ((FragmentArgs) fragment.params).options.enabled;
        fragment.showToast(2132018068);
    }

    @Override
    public final void onResult(Object obj) {
        // The result object is cast to File. The MIME type is taken from the attached-file record,
        // not derived from the File.
        File file = (File) obj;
        String mimeType = chatSession.getMimeType();
        BackgroundExecutor.execute(new SendFileTask(dialog, file, mimeType));
    }
}
