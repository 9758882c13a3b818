package unnamed

/** The close button in a sheet's header closes the sheet, as [HeaderClickListener] does. */
typealias HeaderCloseClickListener = HeaderClickListener
