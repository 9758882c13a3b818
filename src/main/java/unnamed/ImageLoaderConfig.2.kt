/*
 * Bundles the components an image loader needs. Most are taken from the constructor, and the rest
 * are set to fixed default instances.
 */
package unnamed

/**
 * If omitted, hardwareAllowance is HardwareAllowance.DEFAULT and transformations is a one-element
 * list holding DefaultTransformation.
 */
class ImageLoaderConfig(
    val context: ConfigContext,
    val typeContext: TypeContext,
    val providerFactory: ProviderFactory2,
    val keyers: Keyers<KeyerKey, Keyer<*>>,
    val actionCallback: ActionCallback3,
    val bitmapPool: BitmapPool,
    val handleFactory: StgHandleFactory,
    val itemSources: Iterable<ItemSource3>,
    val descriptorResolver: ClassDescriptorResolver,
    val descriptorProvider: DescriptorProvider,
    val filterPredicate: FilterPredicate,
    val remoteDataSource: RemoteDataSource,
    val hardwareAllowance: HardwareAllowance = HardwareAllowance.DEFAULT,
    option: ConfigOption,
    val transformations: List<Transformation> = listOf(DefaultTransformation),
) {
    /**
     * These five members are fixed defaults that no constructor argument can change.
     */
    val componentRegistry: ComponentRegistry = ComponentRegistry.DEFAULT
    val eventListener: EventListener = EventListener.NONE
    val placeholder: Placeholder.Default = Placeholder.Default
    val placeholderHolder: PlaceholderHolder.Companion = PlaceholderHolder.Companion
    val transitionFactory: TransitionFactory = TransitionFactory.Default
    /**
     * Property initializers run in declaration order, so this one runs last and receives an
     * instance whose other properties are already assigned.
     */
    val requestDelegate = RequestDelegate(this)
}
