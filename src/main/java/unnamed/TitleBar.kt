package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A sheet's title bar: the [icon] button (close or back) that runs [onClick], then the [title]. */
@Composable
fun TitleBar(title: String, icon: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClick) { Icon(painterResource(icon), contentDescription = null) }
        Text(title, style = TypographyStyles.titleMedium)
    }
}

/** The thin line between a sheet's title bar and its list. */
@Composable
fun SectionDivider() = HorizontalDivider()
