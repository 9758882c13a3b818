/*
 * Binding base for a screen holding a search input, cover image, indexable channel list, toolbar
 * and title, all fixed at construction and handed, with root, to BaseViewHolder2.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ScreenViewHolder extends BaseViewHolder2 {

    public static final int DEFAULT_MODE = 0;
    /**
     * Subclasses decide how the given BrandListViewModel is bound; this class never assigns
     * adapter itself.
     */
    public abstract void bindState(BrandListViewModel adapter);


    public final View rootView;
    public final EditText searchInput;
    public final ImageView coverImage;
    public final IndexableLayout channelList;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    /**
     * Stays null until a subclass or caller assigns it.
     */
    public BrandListViewModel adapter;

    public ScreenViewHolder(DataBindingComponent bindingComponent, View root, View rootView, EditText searchInput, ImageView coverImage, IndexableLayout channelList, MaterialToolbar toolbar, TextView titleView) {
        super(root, 2, bindingComponent);
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.coverImage = coverImage;
        this.channelList = channelList;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

}
