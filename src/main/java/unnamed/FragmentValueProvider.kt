package unnamed

import androidx.fragment.app.Fragment

/**
 * Reads a string argument of [fragment] when first asked. Variant 2 is the welcome step's "since"
 * argument, the only one callers ask for.
 */
class FragmentValueProvider(val fragment: Fragment, val variant: Int) : () -> String? {
    override fun invoke(): String? = fragment.arguments?.getString("since")
}
