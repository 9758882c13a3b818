/*
 * Defines named text styles, each built once as a copy of BaseTextStyle.defaultStyle. Each copy
 * overrides exactly five fields: font size, family, weight, line height and letter spacing. All
 * five come from the StyleDefaults group sharing the style's prefix, so that group is the place to
 * tune one style without affecting the others. Fields not named in a copy call keep defaultStyle's
 * values. All properties are set when the object is first accessed, reading StyleDefaults and
 * defaultStyle at that moment.
 */
package unnamed

/**
 * Text styles derived from the base text style and [StyleDefaults].
 */
object TextStyles {
    /**
     * Reads only title-prefixed values. Adding a sixth override here would make this style differ
     * from defaultStyle in more than the shared five fields.
     */
    val titleStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.titleFontSize,
        fontFamily = StyleDefaults.titleFontFamily,
        fontWeight = StyleDefaults.titleFontWeight,
        lineHeight = StyleDefaults.titleLineHeight,
        letterSpacing = StyleDefaults.titleLetterSpacing
    )
    
    val subtitleStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.subtitleFontSize,
        fontFamily = StyleDefaults.subtitleFontFamily,
        fontWeight = StyleDefaults.subtitleFontWeight,
        lineHeight = StyleDefaults.subtitleLineHeight,
        letterSpacing = StyleDefaults.subtitleLetterSpacing
    )

    /**
     * Reads only body-prefixed values. As with every entry, a field missing from StyleDefaults for
     * this prefix stops compilation rather than falling back.
     */
    val bodyStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.bodyFontSize,
        fontFamily = StyleDefaults.bodyFontFamily,
        fontWeight = StyleDefaults.bodyFontWeight,
        lineHeight = StyleDefaults.bodyLineHeight,
        letterSpacing = StyleDefaults.bodyLetterSpacing
    )
    
    val captionStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.captionFontSize,
        fontFamily = StyleDefaults.captionFontFamily,
        fontWeight = StyleDefaults.captionFontWeight,
        lineHeight = StyleDefaults.captionLineHeight,
        letterSpacing = StyleDefaults.captionLetterSpacing
    )

    val labelStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.labelFontSize,
        fontFamily = StyleDefaults.labelFontFamily,
        fontWeight = StyleDefaults.labelFontWeight,
        lineHeight = StyleDefaults.labelLineHeight,
        letterSpacing = StyleDefaults.labelLetterSpacing
    )
    
    /**
     * Reads only button-prefixed values. The five overrides are named arguments, so their order
     * does not matter.
     */
    val buttonStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.buttonFontSize,
        fontFamily = StyleDefaults.buttonFontFamily,
        fontWeight = StyleDefaults.buttonFontWeight,
        lineHeight = StyleDefaults.buttonLineHeight,
        letterSpacing = StyleDefaults.buttonLetterSpacing
    )

    val overlineStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.overlineFontSize,
        fontFamily = StyleDefaults.overlineFontFamily,
        fontWeight = StyleDefaults.overlineFontWeight,
        lineHeight = StyleDefaults.overlineLineHeight,
        letterSpacing = StyleDefaults.overlineLetterSpacing
    )
    
    val footnoteStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.footnoteFontSize,
        fontFamily = StyleDefaults.footnoteFontFamily,
        fontWeight = StyleDefaults.footnoteFontWeight,
        lineHeight = StyleDefaults.footnoteLineHeight,
        letterSpacing = StyleDefaults.footnoteLetterSpacing
    )
    
    /**
     * Reads only tooltip-prefixed values. Other inherited fields follow defaultStyle as it stood
     * when the object first initialized.
     */
    val tooltipStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.tooltipFontSize,
        fontFamily = StyleDefaults.tooltipFontFamily,
        fontWeight = StyleDefaults.tooltipFontWeight,
        lineHeight = StyleDefaults.tooltipLineHeight,
        letterSpacing = StyleDefaults.tooltipLetterSpacing
    )

    val hintStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.hintFontSize,
        fontFamily = StyleDefaults.hintFontFamily,
        fontWeight = StyleDefaults.hintFontWeight,
        lineHeight = StyleDefaults.hintLineHeight,
        letterSpacing = StyleDefaults.hintLetterSpacing
    )
    
    /**
     * Reads only error-prefixed values. Anything beyond the five overrides stays as in
     * defaultStyle.
     */
    val errorStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.errorFontSize,
        fontFamily = StyleDefaults.errorFontFamily,
        fontWeight = StyleDefaults.errorFontWeight,
        lineHeight = StyleDefaults.errorLineHeight,
        letterSpacing = StyleDefaults.errorLetterSpacing
    )

    val linkStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.linkFontSize,
        fontFamily = StyleDefaults.linkFontFamily,
        fontWeight = StyleDefaults.linkFontWeight,
        lineHeight = StyleDefaults.linkLineHeight,
        letterSpacing = StyleDefaults.linkLetterSpacing
    )

    /**
     * Reads only code-prefixed values, including a separate code font family.
     */
    val codeStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.codeFontSize,
        fontFamily = StyleDefaults.codeFontFamily,
        fontWeight = StyleDefaults.codeFontWeight,
        lineHeight = StyleDefaults.codeLineHeight,
        letterSpacing = StyleDefaults.codeLetterSpacing
    )
    
    val quoteStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.quoteFontSize,
        fontFamily = StyleDefaults.quoteFontFamily,
        fontWeight = StyleDefaults.quoteFontWeight,
        lineHeight = StyleDefaults.quoteLineHeight,
        letterSpacing = StyleDefaults.quoteLetterSpacing
    )

    /**
     * Reads only display-prefixed values. Like the rest, it is a plain val and is not recomputed
     * after initialization.
     */
    val displayStyle = BaseTextStyle.defaultStyle.copy(
        fontSize = StyleDefaults.displayFontSize,
        fontFamily = StyleDefaults.displayFontFamily,
        fontWeight = StyleDefaults.displayFontWeight,
        lineHeight = StyleDefaults.displayLineHeight,
        letterSpacing = StyleDefaults.displayLetterSpacing
    )
}
