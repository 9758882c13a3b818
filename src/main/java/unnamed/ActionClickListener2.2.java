package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

/**
 * One listener shared by three fragments. action picks the branch, and target must be the matching
 * fragment type or the cast throws. (Action 1 and the order certificate link stand in
 * ActionClickListener2.java.)
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final BaseBindingFragment target;

    public ActionClickListener2(BaseBindingFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DocumentFormFragment documentFormFragment = (DocumentFormFragment) this.target;
                NavController placeNavController = NavigationLookupKt.findNavController(documentFormFragment);
                String[] places = CardPlaces.OPTIONS.toArray(new String[0]);
                String cardPlace = documentFormFragment.getViewModel().cardPlace.getValue();
                // A null current card place is passed to the picker as an empty string.
                String selectedPlace = cardPlace == null ? "" : cardPlace;
                CoroutineLauncher.navigate(placeNavController, new OptionPickerAction("\u9078\u64c7\u767c\u8b49\u5730\u9ede", "card place", selectedPlace, places));
                return;
            default:
                throw new IllegalStateException("action " + this.action + " stands in ActionClickListener2.java");
        }
    }
}
