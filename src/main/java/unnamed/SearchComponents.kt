/*
 * Builds a search screen in Jetpack Compose: a search field on top of a scrolling list that holds
 * search terms, a wrapping promotion section and a three-column promotion grid.
 * SearchScreenContent collects query, promotions, suggestions and recent from the SearchViewModel
 * and passes them down. The composables below it keep no data of their own and only raise
 * callbacks. Taps on terms, the Clear button and the keyboard's search key travel back up through
 * lambdas, and SearchScreenContent routes each one to the view model first and, for searches, then
 * to its caller's onSearch. The isLoading flag picks the field's placeholder and hides the grid
 * while true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralverex.popchillapp.data.models.search.product.SearchPromotion
import com.ralverex.popchillapp.data.models.search.product.SearchTerm

/**
 * Lays promotions out in a FlowRow under a heading, so cards wrap onto new lines when a line runs
 * out of width; an empty list leaves only the heading and the gap.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PromotionSection(
    title: String,
    promotions: List<SearchPromotion>,
    onPromotionClick: (SearchPromotion) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = title,
            color = colorResource(id = 2131100441),
            style = AppTextStyles.heading
        )
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // Zero spacing on both axes means any space between cards comes only from the cards' own
        // layout.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Each card gets its own lambda that captures its promotion, so the shared
            // onPromotionClick learns which one was tapped.
            promotions.forEach { promotion ->
                PromotionCard(
                    promotion = promotion,
                    onClick = { onPromotionClick(promotion) }
                )
            }
        }
    }
}

/**
 * Draws one promotion as a square, cropped image with its title centred beneath it; the whole
 * column is the tap target.
 */
@Composable
fun PromotionCard(
    promotion: SearchPromotion,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.clickable {
            onClick()
        },
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the height equal the width the card is given,
        // so cards of equal width line up in height.
        ComposeImageCard(
            imageUrl = promotion.imageUrl,
            title = promotion.title,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentScale = ContentScale.Crop
        )

        Text(
            text = promotion.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = colorResource(id = 2131100441),
            textAlign = TextAlign.Center,
            style = AppTextStyles.body
        )
    }
}

/**
 * Lays promotions out as rows of three equal-width cards, building each row with plain Rows rather
 * than a lazy grid, so every card is composed at once.
 */
@Composable
fun PromotionGrid(
    title: String,
    promotions: List<SearchPromotion>,
    onPromotionClick: (SearchPromotion) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // Title
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(id = 2131100441),
            style = AppTextStyles.heading
        )
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // chunked(3) splits the list into rows, e.g. seven promotions give rows of 3, 3 and 1; an
        // empty list gives no rows at all.
        promotions.chunked(3).forEach { rowPromotions ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) on every card splits the row width evenly among the row's children.
                rowPromotions.forEach { promotion ->
                    PromotionCard(
                        promotion = promotion,
                        onClick = { onPromotionClick(promotion) },
                        modifier = Modifier.weight(1f)
                    )
                }
                
                // Fill the last row up to three columns
                repeat(3 - rowPromotions.size) {
                    // The weighted spacers take the missing slots, so in the 3, 3, 1 example the
                    // last card still gets a third of the width and does not stretch across the
                    // row.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Shows one search term on a single line: an icon, the title and a delete icon, followed by a
 * divider.
 */
@Composable
fun SearchTermRow(
    term: SearchTerm,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable sits before padding here, so the padded area also responds to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colorResource(id = 2131100634)
            )
            
            // weight(1f) lets the title take the space left between the two fixed 14dp icons and
            // keeps the delete icon at the far end; long titles are cut to one line with an
            // ellipsis.
            Text(
                text = term.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                color = colorResource(id = 2131100441),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTextStyles.body
            )
            
            // The icon has its own clickable, so a tap on it runs onDelete and is taken by this
            // inner handler instead of the row's onClick.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Delete",
                modifier = Modifier
                    .size(14.dp)
                    .clickable(onClick = onDelete),
                tint = colorResource(id = 2131100441)
            )
        }
        
        Spacer(modifier = Modifier.height(12.dp))
        
        Divider(
            thickness = 1.dp,
            color = colorResource(id = 2131099675)
        )
    }
}

/**
 * Puts a header row with the title and a Clear button above one SearchTermRow per term; the terms
 * are drawn with forEach, so all of them are composed together.
 */
@Composable
fun SearchTermList(
    title: String,
    terms: List<SearchTerm>,
    onTermClick: (SearchTerm) -> Unit,
    onTermDelete: (SearchTerm) -> Unit,
    onClearAll: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the title to the start and the button to the end; the end padding is
        // smaller than the start padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = colorResource(id = 2131100441),
                style = AppTextStyles.heading
            )

            // The button passes onClearAll straight through; it calls no per-term callback.
            Button(onClick = onClearAll) {
                Text("Clear")
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Each row's lambdas capture their own term, so one pair of list-wide callbacks can serve
        // every row.
        terms.forEach { term ->
            SearchTermRow(
                term = term,
                onClick = { onTermClick(term) },
                onDelete = { onTermDelete(term) }
            )
        }
    }
}

/**
 * Builds the scrolling body as a LazyColumn with at most three items: the term list, the promotion
 * section and, only while isLoading is false, the grid of extras.
 */
@Composable
fun SuggestionsContent(
    promotions: List<SearchPromotion>,
    terms: List<SearchTerm>,
    extras: List<SearchPromotion>,
    isLoading: Boolean,
    onTermClick: (SearchTerm) -> Unit,
    onTermDelete: (SearchTerm) -> Unit,
    onClearAll: () -> Unit,
    onPromotionClick: (SearchPromotion) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.White, shape = RectangleShape),
        contentPadding = PaddingValues(vertical = 12.dp)
    ) {
        // Each section is a single lazy item, so a section is composed as a whole and is not split
        // up lazily by its rows.
        item {
            SearchTermList(
                title = "",
                terms = terms,
                onTermClick = onTermClick,
                onTermDelete = onTermDelete,
                onClearAll = onClearAll
            )
        }

        item {
            PromotionSection(
                title = "",
                promotions = promotions,
                onPromotionClick = onPromotionClick
            )
        }

        // While loading, the grid item is left out of the list, so the two items above it move up
        // with nothing below them.
        if (!isLoading) {
            item {
                PromotionGrid(
                    title = "",
                    promotions = extras,
                    onPromotionClick = onPromotionClick
                )
            }
        }
    }
}

/**
 * Connects the SearchViewModel to the UI: it reads the view model's flows as state and feeds them
 * to the field and the suggestions list.
 */
@Composable
fun SearchScreenContent(
    state: SearchViewModel,
    isLoading: Boolean,
    onBack: () -> Unit,
    onSearch: (String) -> Unit,
    onPromotionClick: (SearchPromotion) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes this function whenever one of these four flows emits, and the new
    // values then flow down to every child.
    val query by state.query.collectAsState()
    val promotions by state.promotions.collectAsState()
    val suggestions by state.suggestions.collectAsState()
    val recent by state.recent.collectAsState()

    Column(
        modifier = modifier
            .statusBarsPadding()
            .fillMaxSize()
            .background(color = Color.White, shape = RectangleShape)
    ) {
        // The placeholder comes from one of two string resources, picked by isLoading.
        SearchField(
            query = query,
            placeholder = stringResource(if (isLoading) 2132018741 else 2132018781),
            onBack = onBack,
            onQueryChange = state::onQueryChange,
            onClear = state::onClearQuery,
            onSearch = {
                state.onSearch(query)
                onSearch(query)
            },
        )
        
        Divider(
            thickness = 1.dp,
            color = colorResource(id = 2131099675)
        )
        
        // suggestions feed the term rows and recent feeds the extras grid; promotions go to the
        // wrapping section.
        SuggestionsContent(
            promotions = promotions,
            terms = suggestions,
            extras = recent,
            isLoading = isLoading,
            onTermClick = { term ->
                state.onTermClick(term)
                onSearch(term.title)
            },
            onTermDelete = state::onTermDelete,
            onClearAll = state::onClearAll,
            onPromotionClick = onPromotionClick,
        )
    }
}

/**
 * Draws the top bar: a back button and a rounded input box holding a single-line text field and,
 * while there is a query, a clear icon.
 */
@Composable
fun SearchField(
    query: String,
    placeholder: String,
    onBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // text field is the same one the effect below uses.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null, which is why the search action below calls hide with a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Focus the field when it first appears
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once, when the field enters composition, and after the
        // focusRequester modifier has been attached in that same pass.
        focusRequester.requestFocus()
    }

    // The field's value and change handler come from rememberTextFieldValue, built from the query
    // and onQueryChange.
    val (textFieldValue, onTextFieldValueChange) = rememberTextFieldValue(query, onQueryChange)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RectangleShape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.size(24.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = colorResource(id = 2131100634),
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1.0f) gives the input box all the width left after the 24dp back button and the
        // 8dp spacer.
        Box(
            modifier = Modifier
                .weight(1.0f)
                .height(40.dp)
                .background(color = colorResource(id = 2131099828), shape = RoundedCornerShape(4.dp))
                .border(1.dp, colorResource(id = 2131099675), RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ImeAction.Search shows a search key on the soft keyboard, and pressing it hides
                // the keyboard and then calls onSearch; singleLine keeps Enter from adding new
                // lines.
                BasicTextField(
                    value = textFieldValue,
                    onValueChange = onTextFieldValueChange,
                    modifier = Modifier
                        .weight(1.0f)
                        .focusRequester(focusRequester),
                    textStyle = TextStyle(
                        color = colorResource(id = 2131100441),
                        fontSize = 14.sp
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            keyboardController?.hide()
                            onSearch()
                        }
                    ),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        if (query.isEmpty()) {
                            // The placeholder depends on query, not on textFieldValue, and it is
                            // drawn before innerTextField, so the typed text sits on top of it.
                            Text(placeholder)
                        }
                        innerTextField()
                    }
                )

                // The clear icon shows only while query is not empty; tapping it calls onClear,
                // which SearchScreenContent wires to the view model's onClearQuery.
                if (query.isNotEmpty()) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_candy),
                        contentDescription = "Clear",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(onClick = onClear),
                        tint = colorResource(id = 2131100634)
                    )
                }
            }
        }
    }
}
