package unnamed

import com.ralverex.popchillapp.data.models.home.Section

// The rest of SectionOrCropLambda's first-commit text: the scanner's crop (any other type) stands in
// SectionOrCropLambda.kt.
class SectionOrCropLambda(
    val obj: Any?,
    val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any {
        // With type 0, obj becomes the Section's new item list.
        when (type) {
            0 -> return (it as Section).copy(itemList = obj as kotlin.collections.List<HomeItem>)
        }
        return kotlin.Unit
    }

}
