package unnamed

import com.ralverex.popchillapp.data.models.Style

class StyleListViewModel: BaseViewModel() {
    val stylesLiveData = MutableObservableData<List<Style>>()
    /**
     * Derived from stylesLiveData through StyleListTransform; updates go to stylesLiveData.
     */
    val stylesFlow = LiveDataTransforms.map(stylesLiveData, StyleListTransform())
}
