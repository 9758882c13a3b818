package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class UploadTabConfigurator implements com.google.android.material.tabs.c.b {
    @Override
    public final void b(TabLayout.g tab, int position) {
        // Only the first two tabs get titles. Any later position gets an empty string.
        tab.b(position != 0 ? position != 1 ? "" : "錄影" : "相簿");
    }
}
