/*
 * Single-method interface that turns a ValueProvider6 into a Flow of SharingCommand. Defaults
 * offers an eager policy, a serializer and a TimeoutPolicy factory.
 */
package unnamed

fun interface ProductRepository {

    fun observe(block: ValueProvider6<Int>?): Flow<SharingCommand>


    object Defaults {
        @JvmField
        val defaultPolicy = SharingStartedEagerly()

        @JvmField
        val defaultSerializer: ProductSerializer = ProductSerializer()

        @JvmStatic
        fun createTimeoutPolicy(): TimeoutPolicy = TimeoutPolicy(
            5_000L,
            Long.MAX_VALUE,
        )
    }
}
