/*
 * Maps a PriceChartState onto PriceChart's parameters: start, end, interval, count, range and the
 * current selection value. The selection handler and the date formatter are remembered per
 * chartState. They are therefore rebuilt only when a different state object arrives, not on every
 * recomposition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun PriceChartContent(
    chartState: PriceChartState,
    chartData: PriceChartData,
    chartStyle: PriceChartStyle,
    chartCallbacks: ComponentColors
) {
    PriceChart(
        minTimestamp = chartState.start,
        maxTimestamp = chartState.end,
        timeInterval = chartState.interval,
        timeSteps = chartState.count,
        onSelectionChanged = remember(chartState) {
            createChartSelectionHandler(chartState)
        },
        createDateText = remember(chartState) {
            createChartValueFormatter(chartState)
        },
        chartData = chartData,
        style = chartStyle,
        colors = chartCallbacks,
        pointOfInterestTimestamp = chartState.range,
        selection = chartState.selection.value
    )
}
