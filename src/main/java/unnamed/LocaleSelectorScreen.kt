/*
 * Composes a row of two equal-width selector items, the first for a region and the second for a
 * language, both fed by the same locale data and shared selector state. The current locale is
 * resolved once per locale change and four label strings are read. A state object is remembered,
 * then updated with the latest selections on each recomposition. Each item reports a change
 * through onLocaleSelected and passes back the other selection unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.ranges.IntRange

@Composable
fun LocaleSelector(
    selectedRegion: Long?,
    selectedLanguage: Long?,
    onLocaleSelected: (Long?, Long?) -> Unit,
    availableRegions: LocaleDataProvider,
    activeLanguages: IntRange,
    localeState: LocaleState,
    localeHandler: LocaleHandler,
    componentColors: ComponentColors,
) {
    val rawLocale = currentLocale()
    // Keyed on the locale, so the lookup only reruns when the locale changes.
    val localizedInfo = remember(rawLocale) { availableRegions.getLocaleData(rawLocale) }

    val regionSelectionLabel = stringResource(2132017657)
    val languageSelectionLabel = stringResource(2132017659)
    val regionSelectionHint = stringResource(2132017658)
    val languageSelectionHint = stringResource(2132017678)

    // Rebuilt only when localeState or localizedInfo changes; the other arguments are captured
    // from the composition that first built it.
    val stateLabels = remember(
        localeState,
        localizedInfo
    ) {
        LocaleSelectorState(
            activeLanguages,
            localeHandler,
            localizedInfo,
            localeState,
            regionSelectionLabel,
            languageSelectionLabel,
            regionSelectionHint,
            languageSelectionHint,
        )
    }.apply {
        // Assigned outside remember so every recomposition pushes the current selections into the
        // kept object.
        this.selectedRegion = selectedRegion
        this.selectedLanguage = selectedLanguage
    }

    Row(
        modifier = Modifier.padding(LocaleSelectorContentPadding),
        horizontalArrangement = Arrangement.spacedBy(
            8.dp,
            Alignment.Start
        ),
    ) {
        val defaultRegionHint = localizedInfo.text.uppercase()
        val startLabel = stringResource(2132017684)

        LocaleSelectorItem(
            Modifier.weight(.5f),
            selectedRegion,
            { region -> onLocaleSelected(region, selectedLanguage) },
            availableRegions,
            {
                Text(
                    text = startLabel,
                    modifier = Modifier.semantics {
                        // The visible label and the hint are merged into one spoken description.
                        contentDescription = "$startLabel, $defaultRegionHint"
                    },
                )
            },
            {
                // Clearing semantics keeps this text from being announced a second time after the
                // label's merged description.
                Text(
                    text = defaultRegionHint,
                    modifier = Modifier.clearAndSetSemantics { },
                )
            },
            1,
            stateLabels,
            localizedInfo,
            rawLocale,
            componentColors,
        )

        val endLabel = stringResource(2132017681)

        // Mirrors the first item with the language selection and index 2; the hint shown is the
        // same uppercase text.
        LocaleSelectorItem(
            Modifier.weight(.5f),
            selectedLanguage,
            { language -> onLocaleSelected(selectedRegion, language) },
            availableRegions,
            {
                Text(
                    text = endLabel,
                    modifier = Modifier.semantics {
                        contentDescription = "$endLabel, $defaultRegionHint"
                    },
                )
            },
            {
                Text(
                    text = defaultRegionHint,
                    modifier = Modifier.clearAndSetSemantics { },
                )
            },
            2,
            stateLabels,
            localizedInfo,
            rawLocale,
            componentColors,
        )
    }
}
