/*
 * Click listener for several screens. Kind 0 forwards the click to a ChannelFragment, and kind 1
 * opens a confirmation dialog on the checkout payment screen. Kind 3 launches a brand-selection
 * job in the fragment's lifecycle scope, and the default branch leaves the user profile screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.checkout.views.CheckoutPaymentFragment;
import com.ralverex.popchillapp.ui.entry.profile.views.SelectBrandsFragment;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import kotlin.text.StringsKt;

/**
 * The rest of FragmentClickListener4's first-commit text: kind 2 (the scanner) stands in
 * FragmentClickListener4.java. kind selects the fragment type and fragment must match it, or the
 * cast throws; kinds other than 0 to 3 are treated as UserProfileFragment.
 */
public final class FragmentClickListener4 implements View.OnClickListener{
 public final int kind;
 public final Fragment fragment;

 public FragmentClickListener4(Fragment fragment, int k){
   this.kind = k;
   this.fragment = fragment;
 }

 @Override
 public void onClick(View view){
   switch(kind){
     case 0: {
       ChannelFragment f = (ChannelFragment)fragment;
       f.onActionClicked();
       break;
     }
     case 1: {
       CheckoutPaymentFragment f = (CheckoutPaymentFragment)fragment;
       Context ctx = f.requireContext();
       ctx.getClass();
       // The dialog title is one of two string resources, chosen by testing paymentMethod against
       // "credit_card".
       String msg = f.getString(
           StringsKt.A(f.paymentMethod, "credit_card", false)
           ? 2132018349
           : 2132018348
       );
       msg.getClass();
       String yes = f.getString(2132017248);
       yes.getClass();
       String no = f.getString(2132017217);
       no.getClass();
       // The positive button runs a DialogActionListener bound to this fragment; the negative one
       // only gets a DismissListener.
       DialogActionListener pos = new DialogActionListener(f, 1);
       DismissListener neg = new DismissListener();
       AlertDialogBuilder builder = new AlertDialogBuilder(ctx, 0)
           .setTitle(msg);
       // The message is set to an empty string on the builder's params, so the title carries all
       // the text.
       builder.params.message = "";
       builder.setPositiveButton(yes, pos);
       builder.setNegativeButton(no, neg);
       builder.params.cancelable = false;
       builder.show();
       break;
     }
     case 3: {
       SelectBrandsFragment f = (SelectBrandsFragment)fragment;
       // The job runs in the fragment's lifecycle scope, so it is bound to that fragment's
       // lifecycle and not to the view.
       CoroutineLauncher.launch(
           LifecycleScopeProvider.lifecycleScope(f),
           null,
           null,
           new SelectBrandsJob(f, null),
           3
       );
       break;
     }
     default: {
       UserProfileFragment f = (UserProfileFragment)fragment;
       // When popBackStack reports false, the activity, if still attached, is finished instead.
       if(!FragmentScope.findNavController(f).popBackStack()){
         Activity act = f.getActivity();
         if(act != null){
           act.finish();
         }
       }
       break;
     }
   }
 }
}
