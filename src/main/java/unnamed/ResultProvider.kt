/*
 * Adds a read-only BinaryRequestBody state to the ExternalLinkConfig contract.
 */
package unnamed

interface ResultProvider : ExternalLinkConfig {
    val state: BinaryRequestBody
}
