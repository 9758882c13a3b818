/*
 * Toolbar menu listener that, when the sort item is tapped, posts a child-search event on the
 * default EventBus carrying action code 1 and the fragment's current tab position.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.os.BaseBundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.search.results.SearchResultsFragment;

public final class SearchMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final SearchResultsFragment fragment;

    public SearchMenuItemClickListener(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        if (it.getItemId() == R.id.action_sort) {
            EventBus eventBus = EventBus.getDefault();
            MessageEvent2 messageEvent = new MessageEvent2(MessageEventType.ChildSearchAction);
            BaseBundle extras = messageEvent.getExtras();
            extras.putInt("CHILD_ACTION", 1);
            extras.putInt("TAB_POSITION", fragment.getTabPosition());
            eventBus.post(messageEvent);
        }
        // Returns false for every item, sort included, so each click is reported as not consumed
        // and other handlers may still act on it.
        return false;
    }
}
