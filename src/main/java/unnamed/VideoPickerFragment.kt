/*
 * Lets the user choose one video, checks it and previews it with custom playback controls. A video
 * comes from an embedded picker when pickerPath is EMBEDDED, and otherwise from a button that
 * launches a system picker, with a document picker as fallback. Each pick goes to onVideoPicked,
 * which reads the MIME type and duration off the main thread, then either plays the video through
 * playVideo or shows an error and restores the previous selection. The selected and pending URIs,
 * the in-flight flag and pickerPath are saved in onSaveInstanceState and restored in onCreate and
 * onViewCreated. A main-thread Handler drives a 100 ms progress loop and a 3 s auto-hide for the
 * controls.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralverex.popchillapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPickerFragment : Fragment() {

    lateinit var videoView: VideoView
    lateinit var playPauseButton: ImageButton
    private lateinit var videoControls: LinearLayout
    lateinit var currentTimeText: TextView
    private lateinit var durationText: TextView
    lateinit var seekBar: SeekBar
    private lateinit var pickVideoButton: Button
    private lateinit var previewArea: View
    private lateinit var pickerArea: LinearLayout
    private lateinit var pickRequirementText: TextView
    private lateinit var embeddedPickerContainer: FrameLayout
    /**
     * Comes from saved state or an availability check in onCreate, becomes SYSTEM_SESSION_ERROR
     * after an embedded-picker failure, and is saved by enum name.
     */
    private lateinit var pickerPath: PickerSource
    /**
     * Null before creation, after release in onDestroyView, and after a failure.
     */
    private var embeddedPicker: EmbeddedPhotoPicker? = null

    /**
     * True from setVideoURI until the prepared or error callback; while true, the play button does
     * not start playback.
     */
    private var videoLoading = false
    /**
     * Resume point in milliseconds; it is kept by progressTask, pauseVideo and seek-bar releases,
     * and reset to 0 on completion and in playVideo.
     */
    var savedPosition = 0
    var isPlaying = false
    /**
     * True while the user drags the seek bar, so progressTask does not overwrite the thumb.
     */
    var isSeeking = false

    var selectedVideoUri: String? = null
    /**
     * Blocks a second launch while a system picker is open; it is cleared by either result
     * callback or when no activity can handle the fallback, and it survives recreation.
     */
    private var permissionRequestInFlight = false
    /**
     * URI whose validation has not finished; it is saved so validation reruns after recreation,
     * and it takes precedence as the embedded picker's initial selection.
     */
    private var pendingValidationUri: String? = null
    /**
     * Validation job for the latest pick; an earlier job is cancelled before a new one starts.
     */
    var pendingJob: Job? = null
    val handler = Handler(Looper.getMainLooper())

    private val pickerLauncher = registerForActivityResult(
        GetContentContract()
    ) { result ->
        permissionRequestInFlight = false
        // Only a valid result is validated; a cancelled or invalid result is just logged.
        if (result?.isValid == true) {
            onVideoPicked(result.uri)
        } else {
            AppLogger.i("Picker cancelled or invalid result")
        }
    }

    /**
     * Document-picker fallback; the callback gets a null uri when the user backs out, which leaves
     * the selection unchanged.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        permissionRequestInFlight = false
        if (uri != null) {
            onVideoPicked(uri)
        }
    }

    private val hideControlsTask = Runnable {
        videoControls.visibility = View.GONE
    }

    /**
     * Reposts itself every 100 ms only while isPlaying, so pauseVideo or completion ends the loop
     * on its next tick; for example, position 65400 shows as 1:05.
     */
    val progressTask = object : Runnable {
        override fun run() {
            if (!isPlaying) return
            // Also skips the update while VideoView does not report playing, keeping the last
            // saved position.
            if (!isSeeking && videoView.isPlaying) {
                val position = videoView.currentPosition
                savedPosition = position
                seekBar.progress = position
                currentTimeText.text = formatTime(position)
            }
            handler.postDelayed(this, 100)
        }
    }

    /**
     * Releases the embedded picker when its container leaves the window and rebuilds it on the
     * next attach.
     */
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        private var detached = false

        override fun onViewAttachedToWindow(v: View) {
            // detached starts false, so the first attach is ignored because onViewCreated already
            // built the picker; a rebuild also needs pickerPath to still be EMBEDDED.
            if (!detached || pickerPath != PickerSource.EMBEDDED) return
            detached = false
            // Posted, so creation runs after the current attach dispatch finishes.
            v.post { createEmbeddedPicker() }
        }

        override fun onViewDetachedFromWindow(v: View) {
            detached = true
            embeddedPicker?.release()
        }
    }

    companion object {
        /**
         * 5000 ms; a 4999 ms clip is rejected as TooShort.
         */
        private const val MIN_DURATION_MS = 5 * 1000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved name takes priority, so the availability check and its analytics event happen
        // only when there is no saved state.
        pickerPath = savedInstanceState?.getString("picker_path")
            ?.let { PickerSource.valueOf(it) }
            ?: PhotoPickerAvailability.getEmbeddedPickerStatus().also { path ->
                Analytics.logEmbeddedPickerPath("upload_video", path.analyticsName)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_video_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoView = view.findViewById(R.id.videoView)
        playPauseButton = view.findViewById(R.id.playPauseButton)
        videoControls = view.findViewById(R.id.videoControls)
        currentTimeText = view.findViewById(R.id.currentTimeText)
        durationText = view.findViewById(R.id.durationText)
        seekBar = view.findViewById(R.id.videoSeekBar)
        pickVideoButton = view.findViewById(R.id.pickVideoButton)
        previewArea = view.findViewById(R.id.previewArea)
        pickerArea = view.findViewById(R.id.pickerArea)
        pickRequirementText = view.findViewById(R.id.pickRequirementText)
        embeddedPickerContainer = view.findViewById(R.id.embeddedPickerContainer)

        // Toggles playback; while a video is loading, a tap only shows the controls.
        playPauseButton.setOnClickListener {
            if (isPlaying) {
                pauseVideo()
            } else if (!videoLoading) {
                if (savedPosition > 0) {
                    videoView.seekTo(savedPosition)
                }
                videoView.start()
                isPlaying = true
                playPauseButton.setImageResource(R.drawable.ic_pause)
                playPauseButton.visibility = View.VISIBLE
                // Removing before posting keeps only one progress loop and one hide timer pending.
                handler.removeCallbacks(progressTask)
                handler.postDelayed(progressTask, 100)
                handler.removeCallbacks(hideControlsTask)
                handler.postDelayed(hideControlsTask, 3000)
            }
            showVideoControls()
        }

        videoView.setOnClickListener { showVideoControls() }

        // When a new surface is created, the selected URI is reloaded through playVideo, so
        // playback restarts from the start.
        videoView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                val uri = selectedVideoUri ?: return
                playVideo(uri)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })

        // On completion the controls stay visible because the hide timer is removed, and the next
        // play starts from 0.
        videoView.setOnCompletionListener {
            playPauseButton.setImageResource(R.drawable.ic_play)
            playPauseButton.visibility = View.VISIBLE
            videoControls.visibility = View.VISIBLE
            handler.removeCallbacks(hideControlsTask)
            isPlaying = false
            savedPosition = 0
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    currentTimeText.text = formatTime(progress)
                }
            }

            // Dragging pauses playback and cancels the auto-hide.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
                handler.removeCallbacks(hideControlsTask)
                pauseVideo()
            }

            // Seeks on release but leaves the video paused; the play button then seeks to
            // savedPosition again and starts.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
                savedPosition = seekBar?.progress ?: 0
                videoView.seekTo(savedPosition)
            }
        })

        // This path is inactive in embedded mode, and repeated taps are ignored while a picker is
        // open.
        pickVideoButton.setOnClickListener {
            if (pickerPath == PickerSource.EMBEDDED) return@setOnClickListener
            if (permissionRequestInFlight) return@setOnClickListener
            permissionRequestInFlight = true
            try {
                pickerLauncher.launch(Unit)
            } catch (e: SecurityException) {
                // Fall back to the document picker.
                AppLogger.w("Photo picker unavailable", e)
                Analytics.logEmbeddedPickerFallback("upload_video", null)
                try {
                    permissionLauncher.launch(arrayOf("video/*"))
                } catch (_: ActivityNotFoundException) {
                    permissionRequestInFlight = false
                    Toast.makeText(
                        context,
                        R.string.error_media_picker_unavailable,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Restore persisted state
        selectedVideoUri = savedInstanceState?.getString("selected_video_uri")
        // A restored selection starts playing at once, and a restored pending URI is validated
        // again from scratch.
        selectedVideoUri?.let { playVideo(it) }
        permissionRequestInFlight =
            savedInstanceState?.getBoolean("permission_request_in_flight") ?: false
        // This has to run here rather than in onCreate because onVideoPicked uses
        // viewLifecycleOwner.
        savedInstanceState?.getString("pending_validation_uri")?.let { pendingUri ->
            onVideoPicked(pendingUri.toUri())
        }

        // The picker is built immediately; the listener handles later detach and reattach.
        if (pickerPath == PickerSource.EMBEDDED) {
            createEmbeddedPicker()
            embeddedPickerContainer.addOnAttachStateChangeListener(attachStateListener)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selected_video_uri", selectedVideoUri)
        outState.putBoolean(
            "permission_request_in_flight",
            permissionRequestInFlight
        )
        // This is null unless a validation job was still running.
        outState.putString("pending_validation_uri", pendingValidationUri)
        outState.putString("picker_path", pickerPath.name)
    }

    private fun onVideoPicked(uri: Uri) {
        pendingJob?.cancel()
        pendingValidationUri = uri.toString()
        // The job is scoped to the view lifecycle, so destroying the view cancels it before
        // pendingValidationUri is cleared, and the URI is then saved for a retry.
        pendingJob = viewLifecycleOwner.lifecycleScope.launch {
            val ctx = requireContext()
            // Runs on Dispatchers.IO and returns a pair of the MIME type and the duration in
            // milliseconds; either one may be null.
            val (mimeType, durationMs) = withContext(Dispatchers.IO) {
                val type = ctx.contentResolver.getType(uri)
                val retriever = MediaMetadataRetriever()
                var dur: Long? = null
                try {
                    retriever.setDataSource(ctx, uri)
                    // toLongOrNull turns a missing or non-numeric duration into null.
                    dur = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull()
                } catch (e: RuntimeException) {
                    AppLogger.w("Failed to read duration of picked video: $uri", e)
                } finally {
                    // Released in finally on both success and failure.
                    retriever.release()
                }
                type to dur
            }
            pendingValidationUri = null
            // Checks run in order, so a null type is Unreadable whatever its duration, while an
            // allowed type lasting 3000 ms is TooShort.
            val result = when {
                mimeType == null || durationMs == null -> VideoValidation.Unreadable
                mimeType !in VideoUploadRequirements.allowedMimeTypes -> VideoValidation.UnsupportedFormat
                durationMs < MIN_DURATION_MS -> VideoValidation.TooShort
                else -> VideoValidation.Valid
            }
            when (result) {
                VideoValidation.Valid -> {
                    try {
                        // Asks to keep read access after this process ends; if the grant is not
                        // persistable, the failure is logged and the video is still used.
                        ctx.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: SecurityException) {
                        AppLogger.i("Persistable read permission not available for picked video: $uri", e)
                    }
                    // selectedVideoUri changes only when the video passes every check.
                    selectedVideoUri = uri.toString()
                    playVideo(uri.toString())
                }

                // Each failure shows its message through showPickError, which resets the embedded
                // selection.
                VideoValidation.TooShort -> showPickError(
                    uri,
                    R.string.error_video_duration
                )

                VideoValidation.UnsupportedFormat -> showPickError(
                    uri,
                    R.string.error_video_format
                )

                VideoValidation.Unreadable -> showPickError(
                    uri,
                    R.string.error_no_video_selected
                )
            }
        }
    }

    /**
     * Loads the URI into VideoView; the prepared listener then starts playback, sizes the seek
     * bar, shows the duration and starts the progress loop and hide timer.
     */
    private fun playVideo(uri: String) {
        try {
            videoLoading = true
            savedPosition = 0
            videoView.setVideoURI(uri.toUri())
            videoView.setOnPreparedListener {
                videoLoading = false
                // This is 0 because of the reset above, unless a seek-bar release set it while the
                // video was loading.
                val position = savedPosition
                if (position > 0) {
                    videoView.seekTo(position)
                }
                videoView.start()
                isPlaying = true
                savedPosition = position
                playPauseButton.setImageResource(R.drawable.ic_pause)
                playPauseButton.visibility = View.VISIBLE
                videoControls.visibility = View.VISIBLE
                // The seek-bar range is the duration in milliseconds, so progress maps one-to-one
                // to the playback position.
                seekBar.max = videoView.duration
                durationText.text = formatTime(videoView.duration)
                handler.removeCallbacks(progressTask)
                handler.postDelayed(progressTask, 100)
                handler.removeCallbacks(hideControlsTask)
                handler.postDelayed(hideControlsTask, 3000)
            }
            // Returning false lets VideoView also run its own error handling.
            videoView.setOnErrorListener { _, _, _ ->
                AppLogger.e("Video playback error for uri=$uri, savedPosition=$savedPosition")
                Toast.makeText(context, R.string.error_video_playback, Toast.LENGTH_SHORT).show()
                videoLoading = false
                false
            }
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while setting the URI.
            Toast.makeText(context, "影片載入錯誤: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Saves the position only if VideoView is actually playing, so a pause during loading or after
     * completion keeps the existing savedPosition.
     */
    fun pauseVideo() {
        if (videoView.isPlaying) savedPosition = videoView.currentPosition
        videoView.pause()
        isPlaying = false
        playPauseButton.setImageResource(R.drawable.ic_play)
        playPauseButton.visibility = View.VISIBLE
    }

    /**
     * Uses integer division with no hour field, so 125999 ms gives 2:05 and 3723000 ms gives
     * 62:03.
     */
    fun formatTime(ms: Int): String {
        val totalSeconds = ms / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "%d:%02d".format(minutes, seconds)
    }

    /**
     * Switches the layout between the pick button and the embedded picker.
     * @param showPicker when true, hide the pick button and show the embedded picker container.
     */
    private fun setPickerVisible(showPicker: Boolean) {
        pickVideoButton.visibility = if (showPicker) View.GONE else View.VISIBLE
        embeddedPickerContainer.visibility = if (showPicker) View.VISIBLE else View.GONE

        (previewArea.layoutParams as LinearLayout.LayoutParams).apply {
            // The preview takes weight 1 next to the embedded picker and weight 2 next to the
            // button.
            weight = if (showPicker) 1f else 2f
            previewArea.layoutParams = this
        }
        val inset = resources.getDimensionPixelSize(
            if (showPicker) R.dimen.thin_grid_spacing else R.dimen.half_material_grid_spacing
        )
        // With the picker shown, the side and bottom padding drop to 0 and the top uses the thin
        // spacing.
        val edge = if (showPicker) 0 else inset
        pickerArea.setPadding(edge, inset, edge, if (showPicker) 0 else edge)

        (pickRequirementText.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = if (showPicker) 0 else resources.getDimensionPixelSize(R.dimen.thin_grid_spacing)
            bottomMargin = if (showPicker) resources.getDimensionPixelSize(R.dimen.thin_grid_spacing) else 0
            pickRequirementText.layoutParams = this
        }
    }

    /**
     * Each call restarts the 3 s hide timer.
     */
    fun showVideoControls() {
        videoControls.visibility = View.VISIBLE
        handler.removeCallbacks(hideControlsTask)
        handler.postDelayed(hideControlsTask, 3000)
    }

    private fun createEmbeddedPicker() {
        // The container is shown first; if construction fails, handleUploadError hides it again.
        setPickerVisible(true)
        embeddedPicker = try {
            EmbeddedPhotoPicker(
                container = embeddedPickerContainer,
                maxCount = 1,
                initialSelectedItems = listOfNotNull(pendingValidationUri ?: selectedVideoUri),
                mimeTypes = VideoUploadRequirements.pickerMimeTypes,
                accentColor = requireContext().getColor(R.color.theme_color),
                callback = object : EmbeddedPhotoPicker.PickerCallback {
                    override fun onSelected(uris: ArrayList<String>) {
                        // Reselecting the current video is ignored, so it is not validated again.
                        val uri = uris.firstOrNull()?.takeIf { it != selectedVideoUri } ?: return
                        onVideoPicked(uri.toUri())
                    }

                    override fun onDeselected(uris: ArrayList<String>) {
                        // Deselecting a URI that is still being checked cancels its validation.
                        if (pendingValidationUri in uris) {
                            pendingJob?.cancel()
                            pendingValidationUri = null
                        }
                        if (selectedVideoUri != null && selectedVideoUri in uris) {
                            selectedVideoUri = null
                            if (isPlaying) pauseVideo()
                            // Stops and releases playback and hides every control for the removed
                            // video.
                            videoView.stopPlayback()
                            videoControls.visibility = View.GONE
                            playPauseButton.visibility = View.GONE
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        handleUploadError(throwable)
                    }
                },
                cornerRadius = 32,
            )
        } catch (e: ReflectiveOperationException) {
            handleUploadError(e)
            null
        } catch (e: RuntimeException) {
            handleUploadError(e)
            null
        }
    }

    /**
     * Tears down any picker and switches to SYSTEM_SESSION_ERROR; the click handler then no longer
     * returns early, the attach listener no longer rebuilds, and the value is saved across
     * recreation.
     */
    private fun handleUploadError(e: Throwable) {
        AppLogger.w("Embedded photo picker failed on upload video", e)
        embeddedPicker?.let { picker ->
            picker.release()
            picker.container.removeView(picker.view)
        }
        embeddedPicker = null
        pickerPath = PickerSource.SYSTEM_SESSION_ERROR
        Analytics.logEmbeddedPickerFallback(
            "upload_video",
            e::class.java.simpleName,
        )
        setPickerVisible(false)
    }

    private fun showPickError(uri: Uri, @StringRes messageRes: Int) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
        // Puts the embedded selection back to the last valid video, or clears it when there is
        // none.
        embeddedPicker?.setSelectedItems(listOfNotNull(selectedVideoUri))
    }

    override fun onPause() {
        super.onPause()
        // Pausing stores the position so the play button can resume from it.
        if (isPlaying) {
            pauseVideo()
        }
    }

    override fun onDestroyView() {
        // The listener is removed first so the container's detach does not trigger another release
        // or a later rebuild.
        embeddedPickerContainer.removeOnAttachStateChangeListener(attachStateListener)
        handler.removeCallbacks(progressTask)
        embeddedPicker?.release()
        embeddedPicker = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes both callbacks again, in case either was posted after onDestroyView.
        handler.removeCallbacks(hideControlsTask)
        handler.removeCallbacks(progressTask)
    }
}
