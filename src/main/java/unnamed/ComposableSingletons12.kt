/*
 * Holds three shared ComposableLambdaInstance values, each created once with a fixed key around
 * its own content lambda.
 */
package unnamed

object ComposableSingletons12 {
    @JvmField
    val sectionContent = ComposableLambdaInstance(39481688, false, SectionContent2())
    @JvmField
    val headerContent = ComposableLambdaInstance(434961186, false, SectionHeaderContent())
    @JvmField
    val footerContent = ComposableLambdaInstance(-1745493493, false, SectionFooterContent())
}
