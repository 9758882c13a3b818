package unnamed;

import androidx.navigation.fragment.FragmentKt;

import android.view.View;

import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

public final class ClickActionListener3 implements View.OnClickListener {
    public final int action;
    public final BaseBindingFragment target;

    public ClickActionListener3(BaseBindingFragment baseBindingFragment, int i) {
        this.action = i;
        this.target = baseBindingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BaseBindingFragment baseBindingFragment = this.target;
        // The action picks the fragment type: 0 expects DocumentFormFragment, any other value
        // expects ListProductStep1Fragment. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                DocumentFormFragment documentFormFragment = (DocumentFormFragment) baseBindingFragment;
                FilterState2 navController = FragmentKt.findNavController(documentFormFragment);
                // Copies the certificate types into an array for the picker arguments.
                String[] options = ConstantLists.certificateTypes.toArray(new String[0]);
                String currentType = documentFormFragment.getViewModel().cardType.getValue();
                // A null card type becomes an empty string, so the picker arguments never hold
                // null.
                if (currentType == null) {
                    currentType = "";
                }
                NavigationHelper.INSTANCE.navigate(navController, new OptionPickerArgs("選擇領補換類別", "card type", currentType, options));
                return;
            default:
                ListProductStep1Fragment listProductStep1Fragment = (ListProductStep1Fragment) baseBindingFragment;
                // The analytics event is logged before navigating.
                Analytics.INSTANCE.getClass();
                Analytics.INSTANCE.logSelectItemClick("clickSelectBrand", null);
                FilterState2 brandNavController = FragmentKt.findNavController(listProductStep1Fragment);
                String string = listProductStep1Fragment.getString(2132017210);
                // Fails fast if the resource string is null.
                string.getClass();
                NavigationHelper.INSTANCE.navigate(brandNavController, new SelectBrandArgs(string));
                return;
        }
    }
}
