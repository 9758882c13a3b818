package unnamed

/** Closes the country number picker without a choice, as [HeaderClickListener] closes a sheet. */
typealias SelectLocaleCloseListener = HeaderClickListener
