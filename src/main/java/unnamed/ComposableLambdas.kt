package unnamed

// Composable lambda instances, each with its own restart key.
object ComposableLambdas {

    @JvmField
    val titleContent = RestartableLambda(-1285455718, false, TitleContent())

    @JvmField
    val bodyContent = RestartableLambda(1910438987, false, BodyContent())

    @JvmField
    val footerContent = RestartableLambda(303151210, false, ProductCardContent(0))
}
