package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.recognize.ScannerFragment;

/**
 * The scanner's toolbar menu. (The holder's two other roles, the dialog result and the action
 * dispatch, which need classes no file holds, stand alone in FragmentResultHandler5.2.java.)
 */
public final class FragmentResultHandler5 implements Toolbar.OnMenuItemClickListener {
    public final Object data;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ScannerFragment scannerFragment = (ScannerFragment) this.data;
        // Other menu items return false so that other handlers can still process them.
        if (menuItem.getItemId() != R.id.toggle_torch) {
            return false;
        }
        scannerFragment.getPermissionHelper().showOptionsSheet(1);
        return true;
    }

    public FragmentResultHandler5(Fragment fragment) {
        this.data = fragment;
    }
}
