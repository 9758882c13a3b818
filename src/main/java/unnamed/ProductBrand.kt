package unnamed

/** A brand as ProductModelFactory.createProductBrand builds it: a name, its code and its id. */
data class ProductBrand(val name: String, val code: String?, val id: Int)
