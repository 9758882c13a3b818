/*
 * A base holder for a row with a title TextView; subclasses bind the text and type values.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TextItemViewHolder extends x7m {
   public static final int NO_FLAGS = 0;
   public ItemState.ItemStateHolder typeValue;
   public String textValue;
   public final TextView titleView;

   public TextItemViewHolder(px4 bindingComponent, View rootView, TextView title) {
      // The second super argument is always 0.
      super(rootView, 0, bindingComponent);
      this.titleView = title;
   }

   public abstract void bindText(String text);

   public abstract void bindType(ItemState.ItemStateHolder type);
}
