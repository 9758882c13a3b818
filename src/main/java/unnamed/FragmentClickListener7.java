/*
 * Click listener whose action code picks the behavior: 0 opens an option picker from a
 * KycDocumentFormFragment, and any other value dismisses a DismissibleFragment. The fragment must
 * have the matching type, or the cast throws.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.recognize.KycDocumentFormFragment;

public final class FragmentClickListener7 implements View.OnClickListener {
  public final int action;
  public final Fragment fragment;

  public FragmentClickListener7(Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        {
          KycDocumentFormFragment formFragment = (KycDocumentFormFragment) fragment;
          NavController navController = FragmentKt.findNavController(formFragment);
          String[] typeArray = ConstantLists.certificateTypes.toArray(new String[0]);
          String selected = formFragment.getViewModel().cardType.getValue();
          // The picker gets the certificate types as an array and the current cardType value, or
          // an empty string when nothing is selected yet.
          NavigationHelper.INSTANCE.navigate(
              navController,
              new ActionToOptionPicker(
                  "選擇領補換類別",
                  "card type",
                  selected == null ? "" : selected,
                  typeArray));
          return;
        }
      default:
        ((DismissibleFragment) fragment).dismiss();
        return;
    }
  }
}
