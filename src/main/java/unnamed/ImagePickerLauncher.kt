/*
 * Drives photo selection for one Fragment. Both result launchers are registered in the
 * constructor, and AndroidX only allows registration while the fragment is still being created. A
 * bottom sheet offers camera or album, and the click listeners and result callbacks all receive
 * this instance. Selected images reach onImagesSelected.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralverex.popchillapp.R
import com.ypx.imagepicker.bean.ImageItem

class ImagePickerLauncher(
    val fragment: Fragment,
    val onImagesSelected: (List<ImageItem>) -> Unit
) {

    /**
     * Reset to 0 by every setMode call.
     */
    var selectedIndex = 0
    /**
     * Defaults to 1 and can only change through setMode.
     */
    var mode: Int = 1
        private set

    val cameraLauncher: ActivityResultLauncher<Int> =
        fragment.registerForActivityResult(CameraContract(), CameraResultCallback(this))

    /**
     * This uses the RequestPermission contract, so launching it asks for a permission named by a
     * string, and the callback receives a grant Boolean.
     */
    val galleryLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), GalleryResultCallback(this))

    init {
        fragment.lifecycle.addObserver(PickerLifecycleObserver(this))
    }

    /**
     * 顯示選擇圖片的底部選單
     */
    fun showOptionsSheet(clickLayoutId: Int) {
        val context: Context = fragment.requireContext()
        val dialog = BottomSheetDialog(context)

        // Inflated without a parent, so the root is not attached anywhere until setContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.sheet_select_picture, null, false)

        val takePhoto = view.findViewById<TextView>(R.id.btn_take_photo)
        val selectAlbum = view.findViewById<TextView>(R.id.btn_select_album)

        // Both buttons must exist in the layout, otherwise the sheet is never shown.
        if (takePhoto != null && selectAlbum != null) {
            // This cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            val layout = view as LinearLayout
            takePhoto.setOnClickListener(TakePhotoClickListener(dialog, this))
            selectAlbum.setOnClickListener(SelectAlbumClickListener(dialog, this, clickLayoutId))

            dialog.setContentView(layout)
            dialog.show()
            return
        }

        // If both buttons are missing, the album button's ID is the one reported.
        val missingId = if (selectAlbum == null) R.id.btn_select_album else R.id.btn_take_photo
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /** Opens the sheet to take a photo or pick several from the album. */
    fun launch() = showOptionsSheet(0)

    /**
     * The mode is stored and passed as the camera contract's input.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        selectedIndex = 0
        cameraLauncher.launch(mode)
    }

}
