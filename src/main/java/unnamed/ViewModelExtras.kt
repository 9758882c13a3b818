package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves creation extras for the provided [owner], returning the extras associated with the
 * owner if it implements [HasDefaultViewModelProviderFactory], otherwise falling back to empty extras.
 */
@Composable
public fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
    // Owners without a default factory have no extras, so CreationExtras.Empty keeps the result
    // non-null.
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}
