package unnamed

/** The region page's view model: the common filter view model's regions and chosen region values. */
typealias RegionViewModel = CommonFilterViewModel
