package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.recognize.ScannerFragment;

/**
 * kind selects the fragment type and fragment must match it, or the cast throws; kind 2 is a
 * ScannerFragment. (Kinds 0, 1, 3 and the UserProfileFragment default, which need classes no file
 * holds, stand alone in FragmentClickListener4.2.java.)
 */
public final class FragmentClickListener4 implements View.OnClickListener{
 public final int kind;
 public final Fragment fragment;

 public FragmentClickListener4(Fragment fragment, int kind){
   this.kind = kind;
   this.fragment = fragment;
 }

 @Override
 public void onClick(View view){
   switch(kind){
     case 2: {
       ScannerFragment f = (ScannerFragment)fragment;
       // Scan type 3 asks for confirmation before submitting; every other type goes straight to
       // the next step.
       if(f.getArgs().getCurrentFlow() == 3){
         Context ctx = f.requireContext();
         ctx.getClass();
         String no = f.getString(R.string.id_card_check_cancel);
         no.getClass();
         ConfirmActionListener yes = new ConfirmActionListener(f, 1);
         ScannerCancelListener neg = new ScannerCancelListener(f);
         AlertDialog.Builder builder = new AlertDialog.Builder(ctx, 0)
             .setTitle("確認身分證為最新版嗎？");
         builder.setMessage("如有更換過身分證將導致金流申請失敗");
         builder.setPositiveButton("確認送出", yes);
         builder.setNegativeButton(no, neg);
         // Not cancelable, so the user must pick confirm or the negative button.
         builder.setCancelable(false);
         builder.show();
       } else {
         f.doButtonNext();
       }
       break;
     }
   }
 }
}
