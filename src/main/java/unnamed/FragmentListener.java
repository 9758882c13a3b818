/*
 * Callback that receives a fragment manager together with one fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentChanged(androidx.fragment.app.k fragmentManager, Fragment currentFragment);
}
