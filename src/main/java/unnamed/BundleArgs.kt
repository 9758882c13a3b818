/*
 * Passes an optional Bundle and string unchanged to the FacebookDialogUrl constructor, adding
 * nothing else.
 */
package unnamed

import android.os.Bundle

class BundleArgs(bundle: Bundle?, str: String?) : FacebookDialogUrl(bundle, str)
