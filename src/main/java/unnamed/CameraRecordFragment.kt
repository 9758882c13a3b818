/*
 * Shows a CameraX preview and records video behind a round record button, an elapsed-time label
 * and a camera-switch button. onViewCreated binds the views, creates a single-thread executor, and
 * requests camera and audio permissions through Dexter with PermissionRequestListener(this). It
 * also gives the fragment itself to StartRecordingClickListener and CameraSwitchClickListener.
 * startCamera does nothing until cameraProvider is set, then binds a preview and a VideoCapture
 * kept in videoSpec. While recording is non-null, recordingTimerTask refreshes the label and
 * recordingElapsedMillis, and onPause checks that value against the five-second minimum.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment

import com.karumi.dexter.Dexter
import com.ralverex.popchillapp.R
import com.microsoft.clarity.Clarity

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraRecordFragment : Fragment() {

    private lateinit var previewView: PreviewView
    private lateinit var recordButtonOuter: View
    private lateinit var recordButtonInner: View
    private lateinit var tvRecordingTime: TextView
    private lateinit var switchCameraButton: View
    private lateinit var cameraExecutor: ExecutorService


    /**
     * Non-null means a recording is in progress. The timer task stops rescheduling itself, and
     * onPause does nothing, once this is null.
     */
    @JvmField var recording: Recording? = null
    var cameraProvider: ProcessCameraProvider? = null
    var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * The timer shows the label pink below this value and white at or above it. onPause compares
     * the elapsed time with it to decide whether to show the cancellation toast.
     */
    @JvmField val minRecordingMillis: Long = 5000L// 最短錄製時間 5 秒

    val mainHandler = Handler(Looper.getMainLooper())

    var recordingStartTime: Long = 0L
    @JvmField var recordingElapsedMillis: Long = 0L // 錄製中已經過的毫秒數
    var videoFilePath: String? = null

    @JvmField var videoSpec: VideoCapture<Recorder>? = null

    val recordingTimerTask = object : Runnable {
        override fun run() {

            if (recording != null) {
                // Elapsed time is measured from recordingStartTime, so that field must be set
                // before the task is first posted. For example, a start at 1,000,000 and a current
                // time of 1,065,300 give 65,300 ms, which is 65 s and shows as "01:05".
                val elapsedMillis = System.currentTimeMillis() - recordingStartTime
                recordingElapsedMillis = elapsedMillis
                val seconds = elapsedMillis / 1000
                val min = seconds / 60

                tvRecordingTime.text = String.format("%02d:%02d", min, seconds % 60)

                if (elapsedMillis >= minRecordingMillis) {
                    tvRecordingTime.setTextColor(
                        requireContext().getColor(
                            android.R.color.white
                        )
                    )
                } else {
                    tvRecordingTime.setTextColor(
                        requireContext().getColor(
                            R.color.record_time_pink_normal
                        )
                    )
                }

                // The task polls about every 100 ms by reposting itself. onDestroy removes any
                // pending run.
                mainHandler.postDelayed(this, 100)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_camera_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        previewView = view.findViewById(R.id.preview_view)
        recordButtonOuter = view.findViewById(R.id.btn_record_outer)
        recordButtonInner = view.findViewById(R.id.btn_record_inner)
        tvRecordingTime = view.findViewById(R.id.recording_time)
        switchCameraButton = view.findViewById(R.id.btn_switch_camera)
        // The executor is shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()

        Dexter.withContext(requireContext()).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ).withListener(PermissionRequestListener(this)).check()

        // The ring and the core share one listener instance, so a tap on either one acts the same.
        val startRecordingListener = StartRecordingClickListener(this)
        recordButtonOuter.setOnClickListener(startRecordingListener)
        recordButtonInner.setOnClickListener(startRecordingListener)

        val switchListener = CameraSwitchClickListener(this)
        switchCameraButton.setOnClickListener(switchListener)
    }

    /**
     * With true, swaps in the recording drawables, shows the label reset to "00:00" and scales the
     * ring to 1.2x over 300 ms. With false, it restores the idle drawables, hides the label and
     * scales the ring back to 1.0x.
     */
    fun updateRecordButton(isRecording: Boolean) {
        if (isRecording) {
            // 進入錄影模式
            recordButtonInner.setBackgroundResource(R.drawable.button_record_core_recording)
            recordButtonOuter.setBackgroundResource(R.drawable.button_record_ring_recording)
            tvRecordingTime.visibility = View.VISIBLE
            tvRecordingTime.text = "00:00"

            // 讓外圈放大一點
            recordButtonOuter
                .animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(300)
                .start()

        } else {
            // 恢復預備模式
            recordButtonInner.setBackgroundResource(R.drawable.button_record_core)
            recordButtonOuter.setBackgroundResource(R.drawable.button_record_ring)
            tvRecordingTime.visibility = View.GONE

            // 恢復圖標動畫
            recordButtonOuter
                .animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(300)
                .start()

        }
    }

    fun startCamera() {
        // Returns silently when no provider has been set yet, so nothing is bound.
        val cameraProvider = cameraProvider ?: return

        val aspectRule = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
        // Targets 720x720, preferring a 4:3 aspect ratio with automatic fallback. It takes the
        // closest lower size first, then the closest higher one.
        val resolutionRule = ResolutionStrategy(Size(720, 720), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER)
        val resolutionSelection = ResolutionSelector.Builder()
            .setAspectRatioStrategy(aspectRule).setResolutionStrategy(resolutionRule).build()
        val previewBuilder = Preview.Builder()
        previewBuilder.setResolutionSelector(resolutionSelection)
        val preview = previewBuilder
            .build()
            .apply {
                surfaceProvider = previewView.surfaceProvider
            }

        // The recorder tries HD, then SD. If neither is supported, it falls to the nearest quality
        // below SD, or otherwise above it.
        val backFilter = Quality.SD
        val filterSelector = backFilter.run {
            QualitySelector.fromOrderedList(
                listOf(
                    Quality.HD,
                    this
                ),
                FallbackStrategy.lowerQualityOrHigherThan(this)
            )
        }
        val recorder = Recorder.Builder().setQualitySelector(filterSelector).build()
        // Each call replaces videoSpec with a new VideoCapture built on a new Recorder.
        videoSpec = VideoCapture.withOutput(recorder)
        try {
            // Unbinding first lets a call with a new cameraSelector replace the previous use
            // cases. The new ones are tied to this fragment's lifecycle.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                videoSpec
            )
        } catch (e: Exception) {
            // On failure only a toast with the exception message is shown, and the camera stays
            // unbound after unbindAll.
            Toast.makeText(context, "相機啟動失敗: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        mainHandler.removeCallbacks(recordingTimerTask)
    }

    override fun onPause() {
        super.onPause()
        val currentRecording = recording

        if (currentRecording != null) {
            // Short recordings are closed and a toast says they were cancelled. Longer ones are
            // just closed. Both paths clear recording, so the timer stops on its next run.
            if (recordingElapsedMillis < minRecordingMillis) {
                // 1. 觸發停止錄製
                currentRecording.close()
                recording = null

                // 2. 彈出提示
                Toast.makeText(
                    context,
                    "錄影時間不足 ${minRecordingMillis / 1000} 秒，影片已取消",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            currentRecording.close()
            recording = null

        }

    }

    override fun onResume() {
        super.onResume()
        // Calls Clarity.pause() each time the fragment resumes. Nothing in this fragment calls a
        // resume.
        Clarity.pause()
    }
}
