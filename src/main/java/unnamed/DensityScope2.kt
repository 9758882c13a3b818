/*
 * Reports density and font scale from the current density provider on each read, and keeps the
 * latest block built by createBlock.
 */
package unnamed

class DensityScope : DensityInfo {

    var currentBlock: DensityBlock? = null
    var snapshotDensityProvider: DensityProvider = DensityProviderHolder.current
    override val density: Float
        get() = snapshotDensityProvider.density.density
    override val fontScale: Float
        get() = snapshotDensityProvider.density.fontScale

    fun createBlock(block: ContentScope.() -> Unit): DensityBlock {
        currentBlock = DensityBlock().apply {
            this.block = block
        }
        // Each call replaces the previous block.
        return currentBlock!!
    }
}
