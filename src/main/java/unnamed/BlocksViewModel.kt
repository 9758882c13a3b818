/*
 * Holds the live screen state for a block list: a button mode that starts DISABLED and the list of
 * blocks.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.Block

class BlocksViewModel : BaseViewModel() {

    /**
     * Starts as DISABLED, so observers see a disabled control before any update arrives.
     */
    @JvmField
    val modeState: MutableLiveData<ButtonState> =
        MutableLiveData(ButtonState.DISABLED)

    /**
     * Created without an initial value, so it holds null until the first list is posted or set.
     */
    @JvmField
    val blocks = MutableLiveData<List<Block>>()
}
