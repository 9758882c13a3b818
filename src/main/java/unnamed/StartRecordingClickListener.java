package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * The record button toggles. A tap stops the current recording once the minimum length is reached;
 * otherwise it starts a new one.
 */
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
                RecordingHandle recording = recordFragment.recording;
                if (recording != null) {
                    recording.close();
                }
                recordFragment.recording = null;
                return;
            }

            // This rounds up to whole seconds. For example, min 5000 and elapsed 1200 give 3800 /
            // 1000 + 1 = 4.
            long remaining = (min - elapsed) / 1000 + 1;
            String msg = "最低拍攝時間為 5 秒，還需要 " + remaining + " 秒";

            Toast.makeText(recordFragment.getContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
        final CameraRecordFragment recordFragment2 = this.fragment;
        ValueHolder<CameraRecorder> videoSpecRef = recordFragment2.videoSpecRef;
        if (videoSpecRef == null) {
            return;
        }
        // The elapsed time is reset before the new recording is set up, so the minimum-length
        // check starts from zero.
        recordFragment2.recordingElapsedMillis = 0L;
        recordFragment2.updateRecordButton(true);
        // Milliseconds keep rapid taps from producing the same name. Locale.US keeps the digits
        // ASCII on any device locale.
        String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis());
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", format);
        contentValues.put("mime_type", "video/mp4");
        // MediaStore's relative_path column exists only from API 29, so older releases use the
        // default location.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put("relative_path", "Movies/CameraX-Video");
        }
        ContentResolver contentResolver = recordFragment2.requireContext().getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        MediaStoreOutputData.Builder builder = new MediaStoreOutputData.Builder();
        builder.fileSizeLimit = 0L;
        builder.durationLimitMillis = 0L;
        CameraPreconditions.checkNotNull(contentResolver, "Content resolver can't be null.");
        CameraPreconditions.checkNotNull(uri, "Collection Uri can't be null.");
        builder.contentResolver = contentResolver;
        if (uri == null) {
            MissingValueErrors.report("Null collectionUri");
            return;
        }
        builder.collectionUri = uri;
        if (MediaStoreOutputOptions2.EMPTY_CONTENT_VALUES == null) {
            MissingValueErrors.report("Null contentValues");
            return;
        }
        builder.contentValues = contentValues;
        // Collect the names of all builder properties that are still unset
        String missing = "";
        if (builder.fileSizeLimit == null) {
            missing = " fileSizeLimit";
        }
        if (builder.durationLimitMillis == null) {
            missing = missing.concat(" durationLimitMillis");
        }
        if (builder.contentResolver == null) {
            missing = missing.concat(" contentResolver");
        }
        if (builder.collectionUri == null) {
            missing = missing.concat(" collectionUri");
        }
        if (builder.contentValues == null) {
            missing = missing.concat(" contentValues");
        }
        if (!missing.isEmpty()) {
            CoroutineErrors.report("Missing required properties:".concat(missing));
            return;
        }
        MediaStoreOutputData outputData = new MediaStoreOutputData(builder.fileSizeLimit, builder.durationLimitMillis, builder.contentResolver, builder.collectionUri, builder.contentValues);
        MediaStoreOutputOptions2 mediaStoreOutputOptions = new MediaStoreOutputOptions2(outputData);

        CameraRecorder cameraRecorder = videoSpecRef.getValue();
        Context applicationContext = CameraXExecutors.getApplicationContext(recordFragment2.requireContext());
        boolean audioEnabled;
        // Audio is recorded only when RECORD_AUDIO is granted; without it the recording runs
        // silent instead of failing.
        if (ContextCompatHelper.checkSelfPermission(recordFragment2.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
            if (!(PermissionCheck.checkPermission(applicationContext, "android.permission.RECORD_AUDIO") != -1)) {
                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
            }
            // Fails if the recorder's audio spec has zero channels even though audio was
            // requested.
            CameraPreconditions.checkState("The Recorder this recording is associated to doesn't support audio.", ((MediaSpecData) CameraRecorder.fetch(cameraRecorder.mediaSpecSource)).getAudioSpec().getChannelCount() != 0);
            audioEnabled = true;
        } else {
            audioEnabled = false;
        }
        // Recording events are delivered to the listener on the main thread.
        Executor mainThreadExecutor = ContextCompatHelper.getMainExecutor(recordFragment2.requireContext());
        RecordingEventListener recordingListener = new RecordingEventListener(recordFragment2);

        IOException e = null;
        // Non-zero when the recording could not be prepared; handed on to the recorder
        int errorCode = 0;
        long recordingId;
        RecordingRecord pendingRecord = null;
        synchronized (cameraRecorder.lock) {
            // Each start attempt takes a fresh id while holding the lock, even if it later fails
            // or is refused.
            recordingId = cameraRecorder.lastRecordingId + 1L;
            cameraRecorder.lastRecordingId = recordingId;
            switch (cameraRecorder.state.ordinal()) {
                case 0:
                case 3:
                case 6:
                case 7:
                case 8:
                    if (cameraRecorder.state == CameraRecorder.State.IDLING) {
                        CameraPreconditions.checkState("Expected recorder to be idle but a recording is either pending or in progress.", cameraRecorder.activeRecording == null && cameraRecorder.pendingRecording == null);
                    }
                    try {
                        // The pending record is stored before the state change, so
                        // PENDING_RECORDING always has a pendingRecording.
                        RecordingRecord recordingRecord = new RecordingRecord(mediaStoreOutputOptions, mainThreadExecutor, recordingListener, audioEnabled, recordingId);
                        recordingRecord.started.set(false);
                        recordingRecord.initializeOutput(applicationContext);
                        cameraRecorder.pendingRecording = recordingRecord;
                        if (cameraRecorder.state == CameraRecorder.State.IDLING) {
                            cameraRecorder.setState(CameraRecorder.State.PENDING_RECORDING);
                            cameraRecorder.sequentialExecutor.execute(new BackgroundTask2(cameraRecorder, 0));
                        } else if (cameraRecorder.state == CameraRecorder.State.ERROR) {
                            cameraRecorder.setState(CameraRecorder.State.PENDING_RECORDING);
                            cameraRecorder.sequentialExecutor.execute(new ErrorResetTask(cameraRecorder));
                        } else {
                            cameraRecorder.setState(CameraRecorder.State.PENDING_RECORDING);
                        }
                    } catch (IOException exception) {
                        e = exception;
                        errorCode = 5;
                    }
                    break;
                case 1:
                case 2:
                    pendingRecord = cameraRecorder.pendingRecording;
                    // Throws NullPointerException if these states ever lack a pending record.
                    pendingRecord.getClass();
                    break;
                case 4:
                case 5:
                    // In these states an active recording exists, which blocks a new start.
                    pendingRecord = cameraRecorder.activeRecording;
                    break;
            }
        }
        // Only one recording may be pending or active at a time, so a second start is refused
        // here.
        if (pendingRecord != null) {
            CoroutineErrors.report("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
            return;
        }
        RecordingHandle newRecording;
        // When preparing the output failed, a record is still finalized with the error code so the
        // listener receives the outcome. The returned handle is built with the true flag.
        if (errorCode != 0) {
            Logger.error("Recorder", "Recording was started when the Recorder had encountered error " + e);
            CameraRecorder.Record recordingRecord2 = new RecordingRecord(mediaStoreOutputOptions, mainThreadExecutor, recordingListener, audioEnabled, recordingId);
            recordingRecord2.started.set(false);
            cameraRecorder.finalizeRecording(recordingRecord2, errorCode);
            newRecording = new RecordingHandle(cameraRecorder, recordingId, mediaStoreOutputOptions, true);
        } else {
            newRecording = new RecordingHandle(cameraRecorder, recordingId, mediaStoreOutputOptions, false);
        }
        recordFragment2.recording = newRecording;
    }
}
