/*
 * An item layout that gives the base class a menu item layout resource, and the bottom-navigation
 * margin as its default margin.
 */
package unnamed;

import android.content.Context;

public final class MenuItemLayout extends BaseItemLayout {
   public MenuItemLayout(Context context) {
      super(context);
   }

   @Override
   public int getItemLayoutResId() {
      return R.layout.menu_item_list_1;
   }

   @Override
   public int getItemDefaultMarginResId() {
      return R.dimen.bottom_navigation_margin;
   }
}
