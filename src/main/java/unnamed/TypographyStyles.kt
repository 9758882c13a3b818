package unnamed

object TypographyStyles {
    /**
     * These weights must stay above every style: object properties initialize top to bottom, so a
     * style declared earlier would read a null weight.
     */
    private val normalWeight = TypeWeight.Normal
    private val mediumWeight = TypeWeight.Medium

    val displayLarge = TypeStyle(
        fontSize = TextSizes.ofSp(36),
        fontWeight = normalWeight,
    )

    val displayMedium = TypeStyle(
        fontSize = TextSizes.ofSp(24),
        fontWeight = normalWeight,
    )

    val displaySmall = TypeStyle(
        fontSize = TextSizes.ofSp(20),
        fontWeight = normalWeight,
    )

    val headlineLarge = TypeStyle(
        fontSize = TextSizes.ofSp(16),
        fontWeight = mediumWeight,
    )

    val headlineMedium = TypeStyle(
        fontSize = TextSizes.ofSp(16),
        fontWeight = normalWeight,
    )

    val headlineSmall = TypeStyle(
        fontSize = TextSizes.ofSp(18),
        fontWeight = normalWeight,
    )

    val titleLarge = TypeStyle(
        fontSize = TextSizes.ofSp(14),
        fontWeight = normalWeight,
    )

    val titleMedium = TypeStyle(
        fontSize = TextSizes.ofSp(12),
        fontWeight = normalWeight,
    )

    /**
     * bodyLarge and bodyMedium are private and reached only through getBodyLarge and
     * getBodyMedium.
     */
    private val bodyLarge = TypeStyle(
        fontSize = TextSizes.ofSp(14),
        fontWeight = mediumWeight,
    )

    fun getBodyLarge() = bodyLarge

    private val bodyMedium = TypeStyle(
        fontSize = TextSizes.ofSp(12),
        fontWeight = mediumWeight,
    )

    fun getBodyMedium() = bodyMedium

    val labelMedium = TypeStyle(
        fontSize = TextSizes.ofSp(10),
        fontWeight = mediumWeight,
    )

    init {
        // built but never stored
        TypeStyle(
            fontSize = TextSizes.ofSp(18),
            fontWeight = mediumWeight,
        )
    }

    /**
     * This is initialized after the init block, since properties and init blocks run in
     * declaration order.
     */
    val displayLargeEmphasized = TypeStyle(
        fontSize = TextSizes.ofSp(36),
        fontWeight = mediumWeight,
    )
}
