/*
 * Stops the attached VoiceRecorder, after logging the reason, when MediaRecorder reports that the
 * maximum duration or file size was reached, or sends code 1 or 100, which are logged as a
 * recorder error; any other code is ignored.
 */
package unnamed;

import android.media.MediaRecorder;

public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {

    public final VoiceRecorder voiceRecorder;

    public RecorderInfoListener(VoiceRecorder voiceRecorder) {
        this.voiceRecorder = voiceRecorder;
    }

    @Override // android.media.MediaRecorder.OnInfoListener
    public final void onInfo(MediaRecorder mediaRecorder, int i, int extra) {
        VoiceRecorder voiceRecorder = this.voiceRecorder;
        // getClass() only forces a null check on the recorder before any code is examined.
        voiceRecorder.getClass();
        if (i == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            SbuiLogger.logInfoFormat("VoiceRecorder >> MEDIA_RECORDER_INFO_MAX_DURATION_REACHED");
            voiceRecorder.stop();
        }
        if (i == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            SbuiLogger.logInfoFormat("VoiceRecorder >> MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED");
            voiceRecorder.stop();
        }
        if (i == 1 || i == 100) {
            SbuiLogger.logInfoFormat("VoiceRecorder >> MEDIA_RECORDER_ERROR");
            voiceRecorder.stop();
        }
    }
}
