/*
 * Abstract binding base holding one TextView. Its constructor passes root, 0 and component to
 * BindingUtils.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewHolder2 extends BindingUtils {
  public final TextView textView;

  public TextViewHolder2(DataBindingComponent component, View root, TextView textView) {
    super(root, 0, component);
    this.textView = textView;
  }
}
