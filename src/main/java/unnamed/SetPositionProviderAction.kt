package unnamed

/**
 * Sets the position provider on the popup layout, then calls its m().
 */
class SetPositionProviderAction(
    val popupLayout: mrf,
    val positionProvider: srf,
) : (ns5) -> fo {
    override fun invoke(p: ns5): fo {
        popupLayout.setPositionProvider(positionProvider)
        // The provider is set first so that m() sees the new provider.
        popupLayout.m()
        return fo()
    }
}
