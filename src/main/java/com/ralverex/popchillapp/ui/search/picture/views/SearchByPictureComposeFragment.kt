/*
 * Hosts the search-by-picture screen as Compose content and holds the camera, picker and launcher
 * state that UiEventCollector and the callbacks read and write. onCreate takes the picker source
 * from saved state or an availability check, and onSaveInstanceState writes it back under
 * "picker_path". onViewCreated asks for missing permissions or starts the camera, then collects
 * the view model's events while the view is started. The preview view and picker are dropped in
 * onDestroyView.
 */
package com.ralverex.popchillapp.ui.search.picture.views

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.Clarity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import unnamed.AppLogger3
import unnamed.Analytics
import unnamed.BaseScreenFragment
import unnamed.CameraBindTask
import unnamed.ChannelViewState
import unnamed.EmbeddedPhotoPicker
import unnamed.ImagePickedCallback
import unnamed.PermissionResultCallback
import unnamed.PhotoPickerAvailability
import unnamed.PickerSource
import unnamed.ScreenContentLambda5

class SearchByPictureComposeFragment : BaseScreenFragment("SearchByPictureCompose") {

    // Resolved against the fragment's own store and scope
    @OptIn(KoinInternalApi::class)
    val viewModel: ChannelViewState by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        resolveViewModel(
            ChannelViewState::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
        )
    }
    /**
     * startCamera does nothing while this is null; onDestroyView clears it so the old view is not
     * kept.
     */
    var previewView: PreviewView? = null
    /**
     * Replaced on each startCamera call; a TakePhoto event that finds it null only resets the view
     * model's started flag.
     */
    var imageCapture: ImageCapture? = null

    var executor: ExecutorService? = null
    var pendingFlag = 0

    val pickerState = mutableStateOf(PickerSource.SYSTEM_UNSUPPORTED_DEVICE)
    var picker: EmbeddedPhotoPicker? = null

    /**
     * Above API 28 only the camera is needed; on API 28 and below storage write is asked for too,
     * matching the capture code that sets RELATIVE_PATH only above API 28.
     */
    val requiredPermissions =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            arrayOf(android.Manifest.permission.CAMERA)
        } else {
            arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires; the picked image goes to ImagePickedCallback.
     */
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ImagePickedCallback(this))

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved name came from onSaveInstanceState, so valueOf finds a constant; after
        // recreation the stored source is reused and the availability check and its analytics log
        // are skipped.
        val saved = savedInstanceState?.getString("picker_path")?.let(PickerSource::valueOf)
        pickerState.value = saved ?: PhotoPickerAvailability.getEmbeddedPickerStatus().also {
            Analytics.logEmbeddedPickerPath("search_by_picture", it.analyticsName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent { ScreenContentLambda5(this@SearchByPictureComposeFragment) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        executor?.shutdown()
    }

    override fun onDestroyView() {
        // The picker is released before the view hierarchy goes away; with picker null, a later
        // onPickerError skips the release.
        picker?.release()
        picker = null
        previewView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("以圖搜圖")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("picker_path", pickerState.value.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new single-thread executor is made each time the view is created; the earlier view's
        // one is shut down first, and onDestroy shuts down the last.
        executor?.shutdown()
        executor = Executors.newSingleThreadExecutor()

        // Request any missing permission first; the camera starts only when all are granted
        if (requiredPermissions.any { ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }) {
            // The grant results come back in PermissionResultCallback; this branch does not start
            // the camera itself.
            permissionLauncher.launch(requiredPermissions)
        } else {
            startCamera()
        }

        val lifecycleOwner = viewLifecycleOwner
        // Tied to viewLifecycleOwner so collection ends with the view; repeatOnLifecycle cancels
        // it below STARTED and starts a new collection each time the view is started again.
        lifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(UiEventCollector(this@SearchByPictureComposeFragment))
            }
        }
    }

    fun startCamera() {
        // Returns early when previewView is null; the takeIf always keeps the value.
        val ctx = previewView?.takeIf { true } ?: return
        val context = requireContext()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        imageCapture = ImageCapture.Builder().build()
        // CameraBindTask runs on the main thread once the provider future completes, with the
        // future, this fragment and the preview view.
        cameraProviderFuture.addListener(
            CameraBindTask(cameraProviderFuture, this, ctx),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    // Drops the embedded picker after a failure and records the error state
    fun onPickerError(error: Throwable) {
        AppLogger3.error("Embedded photo picker failed on search by picture", error)
        picker?.let {
            it.release()
            it.container.removeView(it.view)
        }
        picker = null
        // This state is also saved in onSaveInstanceState, so a recreated fragment restores the
        // error instead of checking availability again.
        pickerState.value = PickerSource.SYSTEM_SESSION_ERROR
        Analytics.logEmbeddedPickerFallback("search_by_picture", error.javaClass.simpleName)
    }
}
