package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The sheet's album button: closes the sheet and picks from the album in the mode [mode]. */
class SelectAlbumClickListener(
    private val sheet: BottomSheetDialog,
    private val launcher: ImagePickerLauncher,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
        launcher.setMode(mode)
    }
}
