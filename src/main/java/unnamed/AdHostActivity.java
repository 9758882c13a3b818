/*
 * Shows an obn object inside a full-screen FrameLayout. On create it takes the instance held in
 * nbn.a and closes at once unless that instance reports zzf() true; otherwise it keeps it in ad
 * and hands it the container plus a wdn wrapping this activity. On destroy it calls zze when
 * finishing and zzd otherwise.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public final class AdHostActivity extends Activity {
    public obn ad;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        setContentView(frameLayout);
        obn contextWrapperMarker = (obn) nbn.a.get();
        if (contextWrapperMarker == null || !contextWrapperMarker.zzf()) {
            finish();
        } else {
            ad = contextWrapperMarker;
            contextWrapperMarker.a(frameLayout, new wdn(this));
        }
    }

    @Override
    public final void onDestroy() {
        obn contextWrapperMarker = ad;
        if (contextWrapperMarker != null && contextWrapperMarker.zzf()) {
            if (isFinishing()) {
                contextWrapperMarker.zze();
            } else {
                contextWrapperMarker.zzd();
            }
        }
        super.onDestroy();
    }
}
