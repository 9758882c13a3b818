package unnamed

/** The product page's action as the product lists name it. */
typealias ToProductDetailDirection = directions.ActionToProductDetail
