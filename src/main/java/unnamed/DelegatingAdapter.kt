/*
 * decode forwards to create with the same context, adding nothing.
 */
package unnamed

class DelegatingAdapter<T>(definition: SingleInstanceDefinition) : ValueFactory<T>(definition) {
  override fun decode(context: ResolutionContext): T {
    return create(context)
  }
}
