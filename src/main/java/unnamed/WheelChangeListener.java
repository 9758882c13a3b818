/*
 * Callbacks a WheelView sends when an item is selected or scrolling changes, each with an int.
 */
package unnamed;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelChangeListener {
    void onItemSelected(WheelView wheelView, int i);

    void onScrollingChanged(WheelView wheelView, int i);
}
