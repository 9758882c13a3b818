package unnamed

/**
 * Maps a [JavaTypeInfo] key to its projection, replacing a star projection by a projection
 * of kind 3 over the same type.
 */
internal class ProjectionTypeMapper : BaseTypeMapper() {
    override fun map(key: TypeConstructor): TypeProjection? {
        // Keys that are not JavaTypeInfo give null, meaning no mapping applies.
        val info = key as? JavaTypeInfo ?: return null
        return when {
            info.projection.isStarProjection() -> ConstantValueWrapper(3, info.projection.type)
            else -> info.projection
        }
    }
}
