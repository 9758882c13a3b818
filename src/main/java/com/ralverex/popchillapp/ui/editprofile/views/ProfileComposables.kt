/*
 * Renders the profile-editing UI in Compose. ProfileDetailsScreen collects the state's profile
 * item stream and passes the list, with the change callback, to ProfileDetailsContent under a top
 * bar that gets the save callback. ProfileItemRow turns one item into a SelectableCard, and the
 * item's type decides which value is shown and whether the card is interactive.
 */
package com.ralverex.popchillapp.ui.editprofile.views

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.colorResource
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.edit.EditProfileItem
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType
import unnamed.EditProfileState
import unnamed.ProfileDetailsContent
import unnamed.ProfileDetailsTopBar
import unnamed.SelectableCard

@Composable
fun ProfileItemRow(item: EditProfileItem, onDone: () -> Unit) {
    // Both flags are false only for USERNAME, so that row shows no icon and cannot be clicked;
    // every other type gets both.
    val iconVisible = item.type != ProfileDetailsType.USERNAME
    val canClick = item.type != ProfileDetailsType.USERNAME

    val inputContent =
        when (item.type) {
            // BIO and PASSWORD cards show an empty string instead of item.value, so a stored
            // password never appears in the card.
            ProfileDetailsType.BIO, ProfileDetailsType.PASSWORD -> ""
            else -> item.value
        }

    SelectableCard(
        title = item.title,
        inputContent = inputContent,
        isVisibleIcon = canClick,
        canClick = iconVisible,
        onKeyboardDone = onDone
    )
}

@Composable
fun ProfileDetailsScreen(
    state: EditProfileState,
    onSave: () -> Unit,
    onChange: (String) -> Unit
) {
    // Until profileItems first emits, itemList is empty and the content renders no rows.
    val itemList by state.profileItems.collectAsState(initial = emptyList())

    Scaffold(
        topBar = {
            ProfileDetailsTopBar(onSave)
        },
        containerColor = colorResource(id = R.color.edit_profile_background),
        content = {
            ProfileDetailsContent(
                itemList = itemList,
                onDone = onChange
            )
        }
    )
}
