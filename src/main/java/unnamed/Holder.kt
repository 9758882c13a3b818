package unnamed

// 持有物件的工具類
class Holder(@JvmField val value: Any?)
