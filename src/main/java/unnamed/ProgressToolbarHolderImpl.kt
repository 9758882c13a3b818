/*
 * Binds the KYC guide layout by hand: views are found by id for the superclass, and the progress
 * bar mirrors the state's pageSize LiveData. bindState and invalidateAll mark it dirty and request
 * a rebind; executeBindings clears the flag and copies the value.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.R

/**
 * The KYC guide's binding (fragment_kyc_guide): its progress bar follows the bound view model's
 * progress (pageSize) while the lifecycle owner is alive.
 */
class ProgressToolbarHolderImpl(root: View) : ProgressToolbarHolder(
    null, root, root.findViewById(R.id.button),
    root.findViewById<View>(R.id.guideContent).let {
        ProgressAdapter(it, it.findViewById(R.id.swipeView), it.findViewById(R.id.radioGroup), it.findViewById(R.id.agreeCheck),
            it.findViewById(R.id.serviceTextView), it.findViewById(R.id.nextButton))
    },
    root.findViewById(R.id.progressBar), root.findViewById(R.id.toolbar), root.findViewById(R.id.titleView),
) {
    private var dirty = true

    init {
        setRootTag(root)
    }

    override fun bindState(state: WalletRecognizeViewModel?) {
        this.state = state
        dirty = true
        requestRebind()
    }

    override fun executeBindings() {
        dirty = false
        val progress = state?.pageSize
        // Registering again on each pass follows the current state's LiveData, and its changes
        // reach onFieldChange, which returns true so a rebind follows.
        updateLiveDataRegistration(0, progress)
        // A null state or null value leaves the bar at its last progress.
        progress?.value?.let { progressBar.progress = it }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }
}
