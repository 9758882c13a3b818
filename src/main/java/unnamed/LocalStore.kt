/*
 * Declares string-keyed store operations to get, check and remove items and to add a listener.
 */
package unnamed

interface LocalStore {

    fun getItems(param:String) : ArrayList<Any?>
    fun containsItem(param:String) : Boolean
    fun addListener(param: StringPair)
    fun removeItem(param: String) : Boolean
}
