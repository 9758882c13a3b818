package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ralverex.popchillapp.data.models.Style

class StyleListViewModel: BaseViewModel() {
    val stylesLiveData = MutableLiveData<List<Style>>()
    /**
     * Derived from stylesLiveData through StyleListTransform; updates go to stylesLiveData.
     */
    val stylesFlow = stylesLiveData.map(StyleListTransform())

    private var lastPicked: Style? = null

    /** Picks [style], or drops it when it was picked; the list gets a new copy of that style. */
    fun updateStyleChecked(style: Style) {
        lastPicked = style
        stylesLiveData.value = stylesLiveData.value.orEmpty().map { if (it.id == style.id) it.copy(isSelected = !it.isSelected) else it }
    }

    /** Keeps at most [MAX_PICKED] styles picked: a pick beyond them is dropped again. */
    fun filter() {
        val list = stylesLiveData.value ?: return
        val extra = list.filter { it.isSelected }.sortedBy { it.id == lastPicked?.id }.drop(MAX_PICKED).map { it.id }.toSet()
        if (extra.isNotEmpty()) stylesLiveData.value = list.map { if (it.id in extra) it.copy(isSelected = false) else it }
    }

    companion object {
        const val MAX_PICKED = 2
    }
}
