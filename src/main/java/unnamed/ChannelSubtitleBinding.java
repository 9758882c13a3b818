package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding showing a subtitle text; the container is hidden when the subtitle is empty.
 */
public final class ChannelSubtitleBinding extends CertificateObservable {

    public long dirtyFlags;
    public final LinearLayout container;

    public static final SparseIntArray idMap = new SparseIntArray();
    public final TextView subtitleView;
    static {

        // Only txt_body is mapped by id. The container and subtitle view are taken from fixed
        // indices of the mapped array.
        idMap.put(R.id.txt_body, 2);
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 1 marks the subtitle as changed. It is ORed in, so other pending bits are kept.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(52);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change made during binding sets a fresh
            // bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String subtitle = this.subtitle;
        // Mask 3 covers bit 1 (subtitle) and bit 2 (full rebind). Bits 4 and 8 record which
        // visibility branch was taken.
        long flagMask = dirtyFlags & 3L;
        int visibility = 0;
        if (flagMask != 0L) {
            boolean empty = TextUtils.isEmpty(subtitle);
            if (flagMask != 0L) {
                dirtyFlags |= empty ? 8L : 4L;
            }
            // A null or empty subtitle gives 8 (View.GONE) and hides the container. Otherwise the
            // value is 0 (View.VISIBLE).
            visibility = empty ? 8 : 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.container.setVisibility(visibility);
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Bit 2 replaces any pending bits. It lies inside mask 3, so the next pass still
            // updates both views.
            dirtyFlags = 2L;
        }
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int triggerId, int fieldId, Object obj) {
        return false;
    }

    public ChannelSubtitleBinding(DataBindingComponent component, View view) {
        this(component, view, BindingBase.mapBindings(component, view, 3, null, idMap));
    }

    private ChannelSubtitleBinding(DataBindingComponent component, View view, Object[] pathways) {
        super(component, view, (TextView) pathways[2]);
        // -1 sets every bit, so the first pass binds everything.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) pathways[0];
        this.container.setTag(null);
        this.subtitleView = (TextView) pathways[1];
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        this.requestRebind();
    }
}
