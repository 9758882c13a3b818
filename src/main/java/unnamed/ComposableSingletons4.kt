/*
 * Six values, each built by di3 from its own fixed key.
 */
package unnamed

object ComposableSingletons4 {
    val contentOne = di3(888317932, false, fk3())
    val contentTwo = di3(1643091612, false, gk3())
    val contentThree = di3(1516994245, false, hk3())
    val contentFour = di3(-1067322204, false, ik3())
    val contentFive = di3(711609949, false, jk3())
    val contentSix = di3(532993862, false, kk3())
}
