package unnamed

import com.ralverex.popchillapp.data.models.Style

/** The picked styles of a style list. */
class StyleListTransform : (List<Style>) -> List<Style> {
    override fun invoke(list: List<Style>): List<Style> = list.filter { it.isSelected }
}
