/*
 * Toggles video recording from a button. A tap on an active recording stops it once the minimum
 * duration has passed, and otherwise shows a toast; a tap with no recording active starts a new
 * CameraX recording into the shared Movies collection. It reads and writes the fragment's
 * recording, elapsed-time and capture fields, and hands recording events to a
 * RecordingEventListener on the main thread.
 */
package unnamed;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class StartRecordingClickListener implements View.OnClickListener {
    public final CameraRecordFragment fragment;
    public StartRecordingClickListener(CameraRecordFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        CameraRecordFragment recordFragment = this.fragment;
        if (recordFragment.recording != null) {
            long elapsed = recordFragment.recordingElapsedMillis;
            long min = recordFragment.minRecordingMillis;
            if (elapsed >= min) {
                Recording recording = recordFragment.recording;
                if (recording != null) {
                    recording.close();
                }
                // Clearing the field makes the next tap take the start path.
                recordFragment.recording = null;
                return;
            }

            // Example: min 5000 and elapsed 1200 give (3800 / 1000) + 1 = 3 + 1 = 4 seconds left
            // to show.
            long remaining = (min - elapsed) / 1000 + 1;
            String msg = "最低拍攝時間為 5 秒，還需要 " + remaining + " 秒";

            Toast.makeText(recordFragment.getContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
        VideoCapture<Recorder> videoSpecRef = recordFragment.videoSpec;
        if (videoSpecRef == null) {
            // Without a VideoCapture there is no recorder to start, so the tap is ignored.
            return;
        }
        // The counter is reset before starting so that the minimum-duration check above measures
        // this new recording.
        recordFragment.recordingElapsedMillis = 0L;
        recordFragment.updateRecordButton(true);
        // Locale.US keeps the timestamp digits ASCII, and millisecond precision keeps names
        // distinct for quick successive starts.
        String displayName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis());
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", displayName);
        contentValues.put("mime_type", "video/mp4");
        // The relative_path column exists from API 29, so older devices save to the collection's
        // default folder.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put("relative_path", "Movies/CameraX-Video");
        }
        ContentResolver contentResolver = recordFragment.requireContext().getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        MediaStoreOutputOptions mediaStoreOutputOptions = new MediaStoreOutputOptions.Builder(contentResolver, uri).setContentValues(contentValues).build();

        Recorder cameraRecorder = videoSpecRef.getOutput();
        PendingRecording pendingRecording = cameraRecorder.prepareRecording(recordFragment.requireContext(), mediaStoreOutputOptions);
        if (ContextCompat.checkSelfPermission(recordFragment.requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // Without the audio permission the video is recorded silently rather than failing.
            pendingRecording.withAudioEnabled();
        }
        Executor mainThreadExecutor = ContextCompat.getMainExecutor(recordFragment.requireContext());
        RecordingEventListener recordingListener = new RecordingEventListener(recordFragment);
        // Only one recording may be pending or active at a time, so the recorder refuses a second
        // start.
        recordFragment.recording = pendingRecording.start(mainThreadExecutor, recordingListener);
    }
}
