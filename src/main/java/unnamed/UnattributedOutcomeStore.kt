/*
 * Exposes one readable and writable nullable set of strings.
 */
package unnamed

interface UnattributedOutcomeStore {
    var unattributedUniqueOutcomeEventsSentByChannel: Set<String>?
}
