/*
 * Compose pieces of the profile editing screens. EditProfileContent passes the state to
 * ProfileDetailsScreen, sending done to a back navigation and row changes to state.openItem.
 * ProfileDetailsContent lists the rows and reports the tapped row's title, and SelectableCard
 * draws one row. UpdateProfileContent edits one value taken from the fragment's navigation
 * arguments and saves it through the fragment's profile view model, going back once the save
 * callback runs.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.edit.EditProfileItem
import com.ralverex.popchillapp.ui.editprofile.views.ProfileDetailsScreen
import com.ralverex.popchillapp.ui.editprofile.views.ProfileItemRow
import com.ralverex.popchillapp.ui.editprofile.views.UpdateProfileFragment

/** The edit-profile list: a tap on a row opens its form; done goes back. */
@Composable
fun EditProfileContent(state: EditProfileState) {
    // The hosting view is read here so that the click lambdas can find the navigation controller
    // from it.
    val view = LocalView.current
    ProfileDetailsScreen(
        state = state,
        onSave = { view.findNavController().navigateUp() },
        onChange = state::openItem,
    )
}

/** The edit-profile title bar with its done button. */
@Composable
fun ProfileDetailsTopBar(onSave: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.edit_profile_title))
        // The weighted spacer takes the free width, which pushes done to the row's end.
        Spacer(Modifier.weight(1f))
        Text(stringResource(R.string.edit_profile_done), Modifier.clickable(onClick = onSave))
    }
}

/** The profile rows; a tap on one reports its title. */
@Composable
fun ProfileDetailsContent(itemList: List<EditProfileItem>, onDone: (String) -> Unit) {
    LazyColumn(contentPadding = PaddingValues(top = 64.dp)) {
        // Every row is followed by a divider, the last one included.
        items(itemList) { item ->
            ProfileItemRow(item) { onDone(item.title) }
            HorizontalDivider()
        }
    }
}

/** A profile row: its title, its value and, when it opens a form, an arrow. */
@Composable
fun SelectableCard(
    title: String,
    inputContent: String,
    isVisibleIcon: Boolean,
    canClick: Boolean,
    onKeyboardDone: () -> Unit,
) {
    // With canClick false the row ignores taps; onKeyboardDone is the tap handler whatever its
    // name says.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = canClick, onClick = onKeyboardDone).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title)
        Spacer(Modifier.weight(1f))
        Text(inputContent)
        // The arrow depends only on isVisibleIcon, so a row can show it while canClick is false.
        if (isVisibleIcon) Text(" >")
    }
}

/** The form of one profile field: the value to type and the button that saves it. */
@Composable
fun UpdateProfileContent(fragment: UpdateProfileFragment) {
    val args = fragment.navArgs
    val view = LocalView.current
    // Starts from args.value and is kept across recompositions.
    var text by remember { mutableStateOf(args.value) }
    Column(Modifier.padding(16.dp)) {
        Text(args.title)
        OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
        // The fields are read from the typed text; navigation back happens only if updateProfile
        // invokes the lambda.
        Button(onClick = {
            fragment.profileViewModel.updateProfile(args.navType, text) { view.findNavController().navigateUp() }
        }) {
            Text(stringResource(R.string.edit_profile_save))
        }
    }
}
