/*
 * Declares the typed view fields of the person form and leaves the view model wiring to
 * FormViewBinding, the concrete subclass that inflate builds. inflate looks up each view by id and
 * passes them to that subclass's constructor in declaration order. Before returning the binding,
 * it calls setRootTag with the root and then invalidateAll. Callers read the views through the
 * public fields and set the model through setViewModel, whose effect lives in the subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.R;

/**
 * Binding of the KYC person form (fragment_kyc_person_form): the name and ID number inputs, the
 * issue date, place and nationality pickers and the submit button; FormViewBinding binds them to
 * the bank-account view model.
 */
public abstract class FragmentKycPersonFormBinding extends BaseViewHolder2 {
    public final Button submitButton;
    public final EditText idCardNoInput;
    public final EditText idCardNameInput;
    public final MaterialToolbar toolbar;
    public final TextView cardIssueDateView;
    public final TextView idCardPlaceView;
    public final TextView nationalityView;
    /**
     * Protected so the subclass can store the model in setViewModel. getViewModel returns whatever
     * was last stored, which is null until then.
     */
    protected BankAccountViewModel viewModel;

    public FragmentKycPersonFormBinding(DataBindingComponent component, View root, Button submitButton, EditText idCardNoInput,
            EditText idCardNameInput, MaterialToolbar toolbar, TextView cardIssueDateView, TextView idCardPlaceView,
            TextView nationalityView) {
        super(root, 6, component);
        this.submitButton = submitButton;
        this.idCardNoInput = idCardNoInput;
        this.idCardNameInput = idCardNameInput;
        this.toolbar = toolbar;
        this.cardIssueDateView = cardIssueDateView;
        this.idCardPlaceView = idCardPlaceView;
        this.nationalityView = nationalityView;
    }

    public BankAccountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so the subclass that inflate creates decides how setting a model updates the
     * views.
     */
    public abstract void setViewModel(BankAccountViewModel viewModel);

    public static FragmentKycPersonFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent, so the lookups below then
        // search from the parent rather than from the form's own root.
        View root = inflater.inflate(R.layout.fragment_kyc_person_form, parent, attachToParent);
        // The component argument is null, so the binding is built without a DataBindingComponent.
        FormViewBinding binding = new FormViewBinding(null, root, root.findViewById(R.id.submitButton),
                root.findViewById(R.id.idCardNoInput), root.findViewById(R.id.idCardNameInput), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.cardIssueDateView), root.findViewById(R.id.idCardPlaceView),
                root.findViewById(R.id.nationalityView));
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
