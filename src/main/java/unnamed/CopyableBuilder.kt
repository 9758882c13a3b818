/*
 * Abstract builder whose final self() always returns this instance. Subclasses supply the three
 * with-methods, each returning a CopyableBuilder for chaining.
 */
package unnamed

abstract class CopyableBuilder : CopyableBase() {
    final override fun self(): CopyableBuilder {
        return this
    }

    abstract fun withFlag(flag: Boolean): CopyableBuilder

    abstract fun withDensityScope(densityScope: DensityScope): CopyableBuilder

    abstract fun withFontFamilyData(fontFamilyData: FontFamilyData): CopyableBuilder
}
