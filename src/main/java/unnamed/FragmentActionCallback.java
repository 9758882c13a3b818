package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import com.ralverex.popchillapp.lab.ui.LabFragment;
import com.ralverex.popchillapp.ui.bargain.view.BargainRecordFragment;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One-argument callback whose target and action depend on {@code kind}.
//
// kind 0: target is a BargainRecordFragment; navigates with the given id.
// kind 1: target is a Function1; passes it a ToggleSetAsDefault intent with the given flag.
// kind 2: target is a LabFragment; sets its switch to the given flag.
// other kinds: target is a MyProfileFragment; picks the row icon from the given flag.

public final class FragmentActionCallback implements Function1 {
  public final int kind;

  public final Object target;

  public FragmentActionCallback(Object p, int kind) {
        this.kind = kind;
        this.target = p;
    }

  @Override
  public final Object invoke(Object arg) {
        // Each case casts the target and the argument for its kind; a kind that does not match the
        // constructor's target throws ClassCastException.
        switch (kind) {
         case 0:
            BargainRecordFragment fragment = (BargainRecordFragment)this.target;
            // The argument must be a non-null Long; null fails on unboxing.
            long position = (Long)arg;
            CoroutineLauncher.navigate(up7.a(fragment),
                    new ProductDirections(position, "", -1L, null, "other", null, null));
            return Unit.INSTANCE;
         case 1:
            Function1 bool = (Function1)this.target;

            boolean savedAtInUtc = ((Boolean)arg).booleanValue();

            bool.invoke(new InvoiceFormIntent.ToggleSetAsDefault(savedAtInUtc));
            return Unit.INSTANCE;
         case 2:
            LabFragment query = (LabFragment)this.target;

            // Read the boolean argument and set the switch on the fragment's binding.
            boolean reason = ((Boolean)arg).booleanValue();

            LabFragmentBinding binding = query.binding;
            // The binding must be set; a null binding throws here, before the switch is touched.
            binding.getClass();
            SwitchCompat toggle = binding.switchView;
            toggle.setChecked(reason);
            return Unit.INSTANCE;

         default:
            MyProfileFragment state = (MyProfileFragment)this.target;

            Boolean tab = (Boolean)arg;
            // A null flag throws here rather than picking an icon.
            tab.getClass();
            boolean isChecked = tab;

            x7m profileBinding = state.binding;
            profileBinding.getClass();

            // Show the checked or unchecked icon depending on the flag.
            ((MyProfileBinding) profileBinding).content.toggleRow.titleText
                    .setCompoundDrawablesWithIntrinsicBounds(isChecked ? 2131231142 : 2131231139, 0, 0, 0);

            return Unit.INSTANCE;
      }
    }
}
