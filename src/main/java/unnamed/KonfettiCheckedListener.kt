/*
 * Turns the chip checked on the confetti screen into one of three bursts on the fragment's
 * KonfettiViewModel, which replaces the list of parties for the view to play.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.ChipGroup
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.lab.ui.konfetti.KonfettiFragment

/** The confetti screen's chips: the picked chip starts its burst. */
class KonfettiCheckedListener(private val fragment: KonfettiFragment) : ChipGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val viewModel = ViewModelProvider(fragment)[KonfettiViewModel::class.java]
        // Any other id, including the one the group passes when no chip is checked, starts
        // nothing.
        when (checkedId) {
            R.id.chip_explode -> viewModel.explode()
            R.id.chip_parade -> viewModel.parade()
            R.id.chip_rain -> viewModel.rain()
        }
    }
}
