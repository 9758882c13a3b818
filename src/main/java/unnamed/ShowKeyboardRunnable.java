/*
 * Runnable that focuses the stored EditText and, when a manager was supplied, asks it to show the
 * soft keyboard for that field.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
   public final EditText editText;
   public final InputMethodManager inputMethodManager;

   public ShowKeyboardRunnable(EditText editText, InputMethodManager inputMethodManager) {
      this.editText = editText;
      this.inputMethodManager = inputMethodManager;
   }

   @Override
   public final void run() {
      View view = this.editText;
      // Focus comes first because showSoftInput acts on the view that currently has focus.
      view.requestFocus();
      InputMethodManager manager = this.inputMethodManager;
      if (manager != null) {
         manager.showSoftInput(view, 0);
      }

   }
}
