/*
 * Handles each event the search-by-picture view model emits, acting on the fragment it was built
 * with: going back, saving a camera shot to MediaStore, opening the image picker, opening the
 * result screen, or showing a toast for an unreadable pick. Values are cast to NavigationEvent3,
 * so any other value throws ClassCastException.
 */
package com.ralverex.popchillapp.ui.search.picture.views

import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ImageSavedCallback
import unnamed.NavigationDispatcher
import unnamed.NavigationEvent3
import unnamed.ResultDirections

class UiEventCollector<T>(fragment: SearchByPictureComposeFragment) : FlowCollector<T> {
    private val fragment: SearchByPictureComposeFragment

    init {
        this.fragment = fragment
    }

    override suspend fun emit(value: T) {
        val event = value as NavigationEvent3
        when (event) {
            is NavigationEvent3.NavigateBack -> fragment.findNavController().navigateUp()
            is NavigationEvent3.TakePhoto -> {
                val capture = fragment.imageCapture
                if (capture == null) {
                    // With no capture use case yet, no photo is taken and the view model's started
                    // flag is reset.
                    fragment.viewModel.started = false
                } else {
                    // Milliseconds are included so two shots in the same second get different
                    // display names.
                    val name = java.text.SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", java.util.Locale.TAIWAN)
                        .format(System.currentTimeMillis())
                    val cv = android.content.ContentValues().apply {
                        put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name)
                        put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        // The RELATIVE_PATH column exists only from API 29, where it puts the file
                        // under Pictures/CameraX-Image.
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                            put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
                        }
                    }
                    // The shot is written as a new row in the shared external images collection
                    // through the content resolver.
                    val out = ImageCapture.OutputFileOptions.Builder(
                        fragment.requireContext().contentResolver,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cv,
                    ).build()
                    // ImageSavedCallback gets the outcome on the main thread.
                    capture.takePicture(out, ContextCompat.getMainExecutor(fragment.requireContext()), ImageSavedCallback(fragment))
                }
            }
            is NavigationEvent3.PickFromGallery -> {
                // ImageOnly limits the system picker to images; the pick arrives in the fragment's
                // ImagePickedCallback.
                fragment.pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            is NavigationEvent3.NavigateToResult -> {
                NavigationDispatcher.navigate(
                    fragment.findNavController(),
                    ResultDirections(event.imagePath, event.isTakeCapture),
                )
            }
            is NavigationEvent3.PickedImageUnreadable -> {
                Toast.makeText(
                    fragment.requireContext(),
                    com.ralverex.popchillapp.R.string.picker_photo_unreadable,
                    Toast.LENGTH_SHORT,
                ).show()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
