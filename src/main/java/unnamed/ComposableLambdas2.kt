/*
 * Holds six ComposableBlock values, each created once and pairing a fixed key and a false flag
 * with its own body instance.
 */
package unnamed

object ComposableLambdas2 {

    val DefaultIconLambda = ComposableBlock(-2054600890, false, DefaultIconLambdaBody())
    val CompactLabelLambda = ComposableBlock(-999610843, false, CompactLabelLambdaBody())
    val OutlinedIconLambda = ComposableBlock(-801705228, false, OutlinedIconLambdaBody())
    val TrailingContentLambda = ComposableBlock(-296131848, false, TrailingContentLambdaBody())
    val LeadingContentLambda = ComposableBlock(642117306, false, LeadingContentLambdaBody())
    val SelectedStateLambda = ComposableBlock(-1225046479, false, SelectedStateLambdaBody())
}
