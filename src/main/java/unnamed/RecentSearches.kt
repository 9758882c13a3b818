/*
 * Compose UI for a user search screen. SearchResultsContent picks on isSearching: when not
 * searching it shows a recent-searches section and then previously searched users; when searching
 * it shows paged results. SearchStateContent reads the paging load state to choose a spinner, an
 * empty view or the list. Rows report taps through callbacks that carry the user, so the caller
 * owns every state change, including deleting and clearing recent entries.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState.Loading
import androidx.paging.LoadState.NotLoading
import androidx.paging.compose.LazyPagingItems
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser

@Composable
fun RecentSearchItem(
    user: RecentSearchedUser,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before clickable, so the padded margin is not part of the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.history_24px),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colorResource(R.color.grayscale_700)
            )
            // weight(1f) gives the name the width left between the two 14dp icons, keeping the
            // delete icon at the end.
            Text(
                text = user.username,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                color = colorResource(R.color.shades_white),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.body
            )
            // This inner clickable takes the tap on the icon, so deleting does not also fire the
            // row's onClick.
            Icon(
                painter = painterResource(R.drawable.close_24px),
                contentDescription = "Delete",
                modifier = Modifier
                    .size(14.dp)
                    .clickable(onClick = onDelete),
                tint = colorResource(R.color.shades_white)
            )
        }
        Spacer(Modifier.height(12.dp))
        HorizontalDivider()
    }
}

/**
 * Shows a title row with a button that calls onDismiss, then one RecentSearchItem per user;
 * onChange receives the user whose delete icon was tapped, and an empty list leaves only the title
 * row.
 */
@Composable
fun RecentSearchesSection(
    title: String,
    users: List<RecentSearchedUser>,
    onSelect: (RecentSearchedUser) -> Unit,
    onChange: (RecentSearchedUser) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = colorResource(R.color.shades_white),
                style = AppTypography.sectionTitle
            )
            TextButton(onClick = onDismiss) {

            }
        }
        Spacer(Modifier.height(4.dp))
        // forEach composes every item at once; in SearchResultsContent the whole section sits in a
        // single lazy item.
        users.forEach { user ->
            RecentSearchItem(
                user = user,
                onClick = { onSelect(user) },
                onDelete = { onChange(user) }
            )
        }
    }
}

/**
 * Shows a 48-size avatar, then the display name above an "@" handle; tapping either the avatar or
 * the row calls onClick.
 */
@Composable
fun SearchedUserRow(
    user: RecentSearchedUser,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Here clickable comes before padding, so the whole padded row is tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickableAvatar(
            imageUrl = user.avatarUrl,
            contentDescription = user.username,
            onClick = onClick,
            size = 48
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        ) {
            Text(
                text = user.displayName ?: user.username,
                color = colorResource(R.color.shades_white),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.body
            )
            Text(
                text = "@${user.username}",
                color = colorResource(R.color.grayscale_700),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.caption
            )
        }
    }
}

@Composable
fun SearchStateContent(
    state: LazyPagingItems<RecentSearchedUser>,
    onSelect: (RecentSearchedUser) -> Unit
) {
    // A refresh in Loading means a first load or a reload is running.
    val isRefreshing = state.loadState.refresh is Loading
    // Counts as empty only when refresh has finished, append reached the end and no items exist; a
    // refresh in Error matches neither flag and falls to the list branch.
    val isEmpty = state.loadState.refresh is NotLoading && 
                  state.loadState.append.endOfPaginationReached && 
                  state.itemCount == 0

    when {
        // The spinner shows only when nothing is loaded yet; a reload over existing items keeps
        // the list on screen.
        isRefreshing && state.itemCount == 0 -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgress(color = colorResource(2131100540))
            }
        }
        isEmpty -> {
            EmptyStateContent()
        }
        else -> {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.Background)
            ) {
                // Reading state[index] lets paging load more pages as the list scrolls; null
                // placeholders render nothing.
                items(state.itemCount) { index ->
                    val user = state[index] ?: return@items
                    SearchedUserRow(user = user, onClick = { onSelect(user) })
                }
            }
        }
    }
}

@Composable
fun SearchResultsContent(
    recentUsers: List<RecentSearchedUser>,
    searchedUsers: List<RecentSearchedUser>,
    searchResults: LazyPagingItems<RecentSearchedUser>,
    isSearching: Boolean,
    onRecentSelect: (RecentSearchedUser) -> Unit,
    onRecentDelete: (RecentSearchedUser) -> Unit,
    onClearRecent: () -> Unit,
    onSearchedUserSelect: (RecentSearchedUser) -> Unit,
    onResultSelect: (RecentSearchedUser) -> Unit,
    modifier: Modifier = Modifier
) {
    if (isSearching) {
        SearchStateContent(state = searchResults, onSelect = onResultSelect)
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Background),
            contentPadding = PaddingValues(vertical = 12.dp)
        ) {
            // The recent section is one lazy item, followed by each searched user as its own item.
            item {
                RecentSearchesSection(
                    title = stringResource(R.string.recent_searches),
                    users = recentUsers,
                    onSelect = onRecentSelect,
                    onChange = onRecentDelete,
                    onDismiss = onClearRecent
                )
            }
            // With no key given, items are tracked by position.
            items(searchedUsers) { user ->
                SearchedUserRow(user = user, onClick = { onSearchedUserSelect(user) })
            }
        }
    }
}
