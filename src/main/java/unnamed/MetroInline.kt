package unnamed

/** A response of ShopRepository's calls; no caller reads its fields. */
class MetroInline
