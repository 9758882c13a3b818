package unnamed

/** The app's text styles under the name AppTextStyles: see [TypographyStyles]. */
typealias AppTextStyles = TypographyStyles
