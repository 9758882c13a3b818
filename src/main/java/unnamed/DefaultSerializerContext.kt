package unnamed

// The constructor argument is not kept.
class DefaultSerializerContext(@Suppress("UNUSED_PARAMETER") source: ContextSource) : ContextBase()
