/*
 * Holds two shared ComposableLambda instances, each with a fixed key and its own renderer.
 */
package unnamed

object ComposeLambdaHolder {
    val emptyContent: ComposableLambda = ComposableLambda(636288403, false, ComposeBlockRenderer())
    val defaultContent: ComposableLambda = ComposableLambda(-1357803046, false, DefaultBlockRenderer())
}
