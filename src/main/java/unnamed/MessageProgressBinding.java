/*
 * Holds an icon ImageView and a MessageProgressView for one layout, both assigned once in the
 * constructor.
 */
package unnamed;

import android.widget.ImageView;

import com.sendbird.uikit.internal.ui.widgets.MessageProgressView;

public final class MessageProgressBinding implements ViewBinding {
   public final ImageView icon;
   public final MessageProgressView progressView;

   public MessageProgressBinding(ImageView icon, MessageProgressView progressView) {
      this.icon = icon;
      this.progressView = progressView;
   }
}
