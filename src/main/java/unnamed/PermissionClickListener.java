/*
 * Click listener whose variant chooses the action on the held fragment. Variant 0 starts a video
 * pick on a VideoPickerFragment once storage write permission is granted where the platform needs
 * it. Any other variant dismisses a SelectSizeFragment.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.listing.views.SelectSizeFragment;

import java.util.ArrayList;
import java.util.Set;

public final class PermissionClickListener implements View.OnClickListener {
    public final int variant;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                VideoPickerFragment videoPickerFragment = (VideoPickerFragment) fragment;
                int sdkInt = Build.VERSION.SDK_INT;
                Set set = VideoPickerConstants.requiredPermissions;
                Iterable permissions;
                // From API 29 no permission is needed, so the list is empty and the picker opens
                // directly. Below 29, only the write-storage permission is checked.
                if (sdkInt >= 29) {
                    permissions = EmptyList.INSTANCE;
                } else {
                    permissions = kotlin.collections.a.c("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj : permissions) {
                    // Keeps only permissions not yet granted; checkSelfPermission returns 0 for a
                    // granted permission.
                    if (ContextCompatHelper.checkSelfPermission(videoPickerFragment.requireContext(), (String) obj) != 0) {
                        arrayList.add(obj);
                    }
                }
                if (!arrayList.isEmpty()) {
                    // While a request is already in flight, another click with missing permissions
                    // does nothing.
                    if (!videoPickerFragment.permissionRequestInFlight) {
                        videoPickerFragment.permissionRequestInFlight = true;
                        videoPickerFragment.permissionLauncher.launch((String[]) arrayList.toArray(new String[0]));
                        break;
                    }
                } else {
                    // Reached only when every required permission is granted, including when none
                    // are required.
                    videoPickerFragment.pickerLauncher.launch(MediaRequests.create(GetContentContract.VideoType.INSTANCE));
                    break;
                }
                break;
            default:
                ((SelectSizeFragment) fragment).dismiss();
                break;
        }
    }

    public PermissionClickListener(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }
}
