/*
 * Holds an immutable vector image description (name, default and viewport sizes, a root group
 * tree, tint and a mirroring flag) together with the builder that assembles it. The builder keeps
 * a stack of mutable group states with the root at the bottom. addPath appends a path to a group
 * taken from that stack. build converts every stacked group into a VectorGroup nested in its
 * parent, then wraps the root in a VectorGraphic. A builder is single use: once built is set, both
 * build and addPath fail. Each VectorGraphic also takes an id from a counter guarded by a shared
 * lock.
 */
package unnamed

class VectorGraphic(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: VectorGroup,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean
) {
    // Sequential id taken from a counter shared by all instances
    val instanceId = synchronized(lock) {
        // Postfix ++ returns the old count, so the first graphic gets id 0 and the next gets 1;
        // the lock keeps two concurrent constructions from reading the same count.
        instanceCount++
    }

    /**
     * Equality covers every constructor value but leaves out instanceId, so two graphics built
     * from the same inputs are equal despite different ids. Default sizes and tint go through the
     * Dp2 and Color2 helpers, while viewport sizes use plain ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return ((other as? VectorGraphic)?.let {
            name == it.name &&
            Dp2.floatEquals(defaultWidth, it.defaultWidth) &&
            Dp2.floatEquals(defaultHeight, it.defaultHeight) &&
            viewportWidth == it.viewportWidth &&
            viewportHeight == it.viewportHeight &&
            root == it.root &&
            Color2.valuesEqual(tintColor, it.tintColor) &&
            tintBlendMode == it.tintBlendMode &&
            autoMirror == it.autoMirror
        } ?: false)
    }

    /**
     * Folds in the same fields that equals compares, in the same order, with 31 as the multiplier
     * at each step; instanceId is excluded here too.
     */
    override fun hashCode(): Int {
        val result = name.hashCode()
        val result1 = FloatHashCombiner.combine(defaultWidth, result * 31, 31)
        val result2 = FloatHashCombiner.combine(defaultHeight, result1, 31)
        val result3 = FloatHashCombiner.combine(viewportWidth, result2, 31)
        val result4 = FloatHashCombiner.combine(viewportHeight, result3, 31)
        val result5 = root.hashCode() + result4
        val result6 = IntHashCombiner.combine(
            tintBlendMode,
            BinaryUtils.combineHash(result5 * 31, 31, tintColor),
            31
        )
        return result6 + autoMirror.hashCode()
    }

    /**
     * Its instances only serve as the monitor object for the shared counter.
     */
    class LockHolder

    /**
     * Collects groups and paths, then turns them into a single VectorGraphic. By default the name
     * is empty and the tint is Color2.unspecified.
     */
    class VectorGraphicBuilder constructor(
        val name: String = "",
        val defaultWidth: Float,
        val defaultHeight: Float,
        val viewportWidth: Float,
        val viewportHeight: Float,
        val tintColor: Long = Color2.unspecified,
        val tintBlendMode: Int = 5,
        val autoMirror: Boolean
    ) {
        /**
         * Stack of groups still open for additions. Index 0 is always rootGroup, placed there by
         * init and never popped by build, so build and addPath always find a group.
         */
        val groupStack = ArrayList<VectorGroupState>()
        val rootGroup = VectorGroupState()
        /**
         * Set only at the end of a successful build; build and addPath both check it before doing
         * anything else.
         */
        var built: Boolean = false

        init {
            groupStack.add(rootGroup)
        }
        /**
         * Mutable counterpart of VectorGroup: its transform values are fixed at construction,
         * while children collects paths and nested groups until build converts it.
         */
        class VectorGroupState(
            val name: String = "",
            val rotation: Float = 0.0f,
            val pivotX: Float = 0.0f,
            val pivotY: Float = 0.0f,
            val scaleX: Float = 1.0f,
            val scaleY: Float = 1.0f,
            val translationX: Float = 0.0f,
            val translationY: Float = 0.0f,
            val clipPathData: List<PathCommand> = VectorPaths.empty
        ) {
            val children = ArrayList<Any>()
        }

        fun build(): VectorGraphic {
            if (built) {
                StateChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
            }
            // Fold every open group into its parent until only the root remains
            while (groupStack.size > 1) {
                if (built) {
                    StateChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                }
                // Popping from the top adds a child to its parent's children before the parent
                // itself is converted. So a stack of root, A, B yields root containing A, which
                // contains B.
                val group = groupStack.removeAt(groupStack.size - 1)
                val parent = ListHelpers.fromEnd(1, groupStack) as
                        VectorGroupState
                val vectorGroup = VectorGroup(
                    group.name,
                    group.rotation,
                    group.pivotX,
                    group.pivotY,
                    group.scaleX,
                    group.scaleY,
                    group.translationX,
                    group.translationY,
                    group.clipPathData,
                    group.children,
                )
                parent.children += vectorGroup
            }
            // The root is converted last, after every other group has been folded into it, so its
            // children hold the whole tree.
            val vectorGroup = VectorGroup(
                rootGroup.name,
                rootGroup.rotation,
                rootGroup.pivotX,
                rootGroup.pivotY,
                rootGroup.scaleX,
                rootGroup.scaleY,
                rootGroup.translationX,
                rootGroup.translationY,
                rootGroup.clipPathData,
                rootGroup.children,
            )

            val image = VectorGraphic(
                name,
                defaultWidth,
                defaultHeight,
                viewportWidth,
                viewportHeight,
                vectorGroup,
                tintColor,
                tintBlendMode,
                autoMirror
            )
            // Set only after the graphic has been constructed; any later build or addPath call on
            // this builder fails.
            built = true

            return image

        }

        companion object {
            /**
             * Appends one path to a group taken from the end of groupStack, which is the root
             * while no other group is open. Every path added here gets an empty name and the same
             * fixed settings apart from pathData and fill.
             */
            fun addPath(builder: VectorGraphicBuilder, pathData: ArrayList<PathCommand>, fill: zpj) {
                if (builder.built) {
                    StateChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                }
                val current = ListHelpers.fromEnd(1, builder.groupStack) as VectorGroupState
                current.children += PaddingStyle(
                    "",
                    pathData,
                    0,
                    fill,
                    1f,
                    null,
                    1f,
                    1f,
                    0,
                    2,
                    1f,
                    0f,
                    1f,
                    0f
                )
            }
        }
    }

    companion object {
        /**
         * Shared by every instance; instanceCount is bumped inside synchronized(lock) as each
         * graphic is constructed.
         */
        val lock = LockHolder()
        var instanceCount = 0
    }
}
