/*
 * Subclass of ReceivedUpdateMessageCommand that only passes both constructor arguments through.
 */
package unnamed

class ProductListViewModelFactory (messageType: MessageType2, name: String) : ReceivedUpdateMessageCommand (messageType, name) {

}
