/*
 * Sets the chart builder's width and adds two points, coloring the first with the city-area fill.
 */
package unnamed

object ChartStyleInitializer : (ChartStyle.Builder) -> Unit {
    override fun invoke(builder: ChartStyle.Builder) {
        builder.width = 1332

        builder.addPoint(0F, 0).apply { color = CityAreaContent.fillColor }

        builder.addPoint(290F, 666)
    }
}
