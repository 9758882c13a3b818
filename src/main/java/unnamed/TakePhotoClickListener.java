/*
 * Handles a bottom sheet's take-photo option: closes the sheet, resets the picker's selected index
 * to 0, then opens the camera through ImagePicker or asks for camera permission.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ypx.imagepicker.ImagePicker;

public final class TakePhotoClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;
    public final ImagePickerLauncher pickerState;

    public TakePhotoClickListener(BottomSheetDialog sheet, ImagePickerLauncher imagePickerLauncher) {
        this.sheet = sheet;
        this.pickerState = imagePickerLauncher;
    }

    @Override
    public final void onClick(View view) {
        boolean isQ = false;

        this.sheet.dismiss();

        this.pickerState.setSelectedIndex(0);

        Fragment fragment = this.pickerState.getFragment();

        // With permission granted the photo is taken at once and the result goes to
        // PhotoTakenCallback; otherwise only the picker's launcher is started with the camera
        // permission, and this method does not retry the capture itself.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // isQ becomes true on API level 29 and above and is passed to takePhoto.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isQ = true;
            }

            ImagePicker.takePhoto(fragment.requireActivity(), null, isQ, new PhotoTakenCallback(this.pickerState));
        } else {
            this.pickerState.getGalleryLauncher().launch(Manifest.permission.CAMERA);
        }
    }
}
