/*
 * Sets tab titles for a TabLayoutMediator: positions 0 and 1 each get a fixed label, and any other
 * position gets an empty one.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class UploadTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position != 0 ? position != 1 ? "" : "錄影" : "相簿");
    }
}
