/*
 * Shows a bottom-sheet dialog whose body is the Compose tree from BankListContent, which is given
 * the fragment itself and so can read its navigation arguments. The dialog gets a key listener
 * when it is created, and the composition is disposed when the view tree's lifecycle is destroyed.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BankListContent
import unnamed.BankListFragmentArgs
import unnamed.DismissKeyListener

class BankListFragment() : BottomSheetDialogFragment() {

    /**
     * Parsed lazily from the fragment's arguments bundle on first access, so it must not be read
     * before the fragment has arguments.
     */
    val args by navArgs<BankListFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment's default onCreateDialog builds a
        // BottomSheetDialog.
        dialog.setOnKeyListener(DismissKeyListener(this, dialog as BottomSheetDialog))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { BankListContent(this@BankListFragment) }
        }
    }
}
