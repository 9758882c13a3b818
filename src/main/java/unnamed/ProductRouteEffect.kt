/*
 * Collects the view model's variants flow and hands each event to handleProductEvent.
 */
package unnamed

private suspend fun productRouteEffect(
    viewModel: ProductViewActions,
    stateHolder: AccountRepository,
    onSelect: (Long, Boolean) -> Unit,
    actions: ProductNavigationCallbacks
) {
    // The product state is read again for each event, so conditions, price and seller reflect the
    // state at handling time; a missing seller gives an empty username.
    FlowHelpers.collectFlow(viewModel.getVariants()) { event ->
        handleProductEvent(
            event,
            stateHolder,
            viewModel.getProductState().getValue().conditions.toTypedArray(),
            viewModel.getProductState().getValue().price,
            viewModel.getProductState().getValue().productSeller?.username ?: "",
            onSelect,
            actions
        )
    }
}
