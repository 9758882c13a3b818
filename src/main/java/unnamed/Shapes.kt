package unnamed

/**
 * Each size defaults to the matching DefaultShapes entry, so callers pass only the sizes they
 * change.
 */
data class Shapes( // 定义 Shapes 数据类
    val extraSmall: CornerShape = DefaultShapes.extraSmall, // 定义 extraSmall 属性，类型为 CornerShape，默认值为 DefaultShapes.extraSmall
    val small: CornerShape = DefaultShapes.small, // 定义 small 属性，类型为 CornerShape，默认值为 DefaultShapes.small
    val medium: CornerShape = DefaultShapes.medium, // 定义 medium 属性，类型为 CornerShape，默认值为 DefaultShapes.medium
    val large: CornerShape = DefaultShapes.large, // 定义 large 属性，类型为 CornerShape，默认值为 DefaultShapes.large
    val extraLarge: CornerShape = DefaultShapes.extraLarge, // 定义 extraLarge 属性，类型为 CornerShape，默认值为 DefaultShapes.extraLarge
)
