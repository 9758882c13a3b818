/*
 * Abstract data-binding base that holds a layout's RecyclerView and
 * HorizontalRecyclerViewSwipeRefreshLayout, plus a FeedViewModel field; concrete subclasses supply
 * bindItems. The two views are final and fixed at construction, while items stays mutable.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.ui.common.views.HorizontalRecyclerViewSwipeRefreshLayout;

public abstract class HorizontalListBinding extends BindingUtils {
   public static final int DEFAULT_ITEM_TYPE = 0;
   public FeedViewModel items;
   public final RecyclerView recyclerView;
   public final HorizontalRecyclerViewSwipeRefreshLayout swipeRefresh;

   public HorizontalListBinding(px4 component, View root, RecyclerView recyclerView, HorizontalRecyclerViewSwipeRefreshLayout swipeRefresh) {
      super(root, 1, component);
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
   }

   public abstract void bindItems(FeedViewModel items);
}
