/*
 * Click listener with two behaviours chosen by mode. Mode 0 navigates from a user menu to a fixed
 * web target and then dismisses the menu. Any other mode starts a voice recording on the recorder
 * held by the target. The whole start sequence runs under the recorder's monitor, so two clicks
 * cannot interleave its state check, configuration and start.
 */
package unnamed;

import android.media.MediaRecorder;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.ui.user.views.UserMenuFragment;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class SwitchableClickListener implements View.OnClickListener {

    public final Object target;
    public final int mode;

    public SwitchableClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    UserMenuFragment uc = (UserMenuFragment) target;
                    // Navigation is issued before dismiss, while the fragment can still reach its
                    // NavController.
                    NavHostFragment.findNavController(uc).navigate(
                            new UrlTarget("https://support.example/reward"));
                    uc.dismiss();
                    return;
                }
            default:
                {
                    Dispatcher3 dispatchers = (Dispatcher3) target;
                    RecordingUtils.prepare();
                    VoiceRecorder recorder = dispatchers.recorder;
                    synchronized (recorder) {
                        VoiceRecorder.State state = recorder.state;
                        VoiceRecorder.State recording = VoiceRecorder.State.RECORDING;
                        // A new recording starts only when the state is neither RECORDING nor
                        // COMPLETED. Otherwise the click only logs a message and leaves the
                        // recorder unchanged.
                        if (state != recording && state != VoiceRecorder.State.COMPLETED) {
                            recorder.setState(VoiceRecorder.State.PREPARING);
                            // Drop a leftover file from an earlier recording.
                            File file = new File(recorder.outputPath);
                            // Only a non-empty leftover file is deleted. An empty file at the path
                            // stays and is used as the output.
                            if (file.exists() && file.length() > 0L) {
                                file.delete();
                            }
                            // MediaRecorder requires the audio source before the output format,
                            // and the encoder after the format. The next lines then set one
                            // channel, 11025 Hz sampling and 12000 bits per second.
                            MediaRecorder mediaRecorder = recorder.mediaRecorder;
                            recorder.config.getClass();
                            mediaRecorder.setAudioSource(6);
                            mediaRecorder.setOutputFormat(2);
                            mediaRecorder.setAudioEncoder(3);
                            recorder.config.getClass();
                            mediaRecorder.setAudioChannels(1);
                            recorder.config.getClass();
                            mediaRecorder.setAudioSamplingRate(11025);
                            recorder.config.getClass();
                            mediaRecorder.setAudioEncodingBitRate(12000);
                            mediaRecorder.setOutputFile(recorder.outputPath);
                            // The duration limit comes from the recorder. A file size limit is
                            // applied only when app info is available.
                            mediaRecorder.setMaxDuration(recorder.maxDurationMs);
                            ChatAppInfo appInfo = ChatSdk.getAppInfo();
                            if (appInfo != null) {
                                mediaRecorder.setMaxFileSize(appInfo.maxUploadSize);
                            }
                            // The info listener is set before prepare, so it is in place for the
                            // whole recording.
                            mediaRecorder.setOnInfoListener(new RecorderInfoListener(recorder));
                            try {
                                // prepare must come before start. Any Throwable from either is
                                // logged, and the recorder is stopped with true.
                                mediaRecorder.prepare();
                                mediaRecorder.start();
                                // RECORDING is set only after start succeeds. The timer is then
                                // reset and runs a task every 100 ms, starting at once.
                                recorder.setState(recording);
                                ((TimerExecutor) recorder.timer.getValue()).reset();
                                ((TimerExecutor) recorder.timer.getValue())
                                        .scheduleAtFixedRate(new RecorderRunnable(recorder, 1), 0L, 100L, TimeUnit.MILLISECONDS);
                            } catch (Throwable e) {
                                SbuiLogger.logErrorTrace(e);
                                recorder.stop(true);
                            }
                        } else {
                            SbuiLogger.printLog(1, 5, "Recording already started");
                        }
                    }
                    return;
                }
        }
    }
}
