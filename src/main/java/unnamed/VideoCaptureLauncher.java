/*
 * Starts video capture for its host fragment and reports selection counts to the host's listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public final class VideoCaptureLauncher implements SelectionListener, MediaActions.ShareCallback {
    public final ComponentFragment host;

    public VideoCaptureLauncher(ComponentFragment component) {
        this.host = component;
    }

    @Override
    public void launchCapture() {
        ude fragment = (ude) this.host;
        // Launching needs a context and a new video URI, which is kept in the fragment's j field;
        // if either is missing, the method returns without launching.
        if (fragment.getContext() != null && (fragment.j = MediaUris.createVideoUri(fragment.getContext())) != null) {
            Context context = fragment.getContext();
            Uri uri = fragment.j;
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            intent.putExtra("output", uri);
            IntentHelper.grantUriAccess(context, intent, uri);
            // The intent targets that URI as its output with access granted, and it is launched
            // through m only if some activity can resolve it.
            intent.addFlags(603979776);
            if (IntentHelper.canResolve(fragment.getContext(), intent)) {
                fragment.m.a(intent);
            }
        }
    }

    /**
     * Passes only the number of selected items, for example 3 for a three-item list; the boolean
     * argument is ignored.
     */
    @Override
    public void onSelectionChanged(List selected, boolean z) {
        ((SelectionState) ((im4) this.host).d).listener.onSelected(selected.size());
    }
}
