/*
 * Binding root holding two FormMessageView references, both set once by the constructor and
 * exposed as final fields.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.messages.FormMessageView;

public final class FormMessageViews implements BindingRoot {
  public final FormMessageView firstView;
  public final FormMessageView secondView;

  public FormMessageViews(FormMessageView first, FormMessageView second) {
    this.firstView = first;
    this.secondView = second;
  }
}
