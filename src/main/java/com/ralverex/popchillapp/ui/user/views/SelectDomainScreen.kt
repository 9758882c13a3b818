package com.ralverex.popchillapp.ui.user.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.app.Domain

/**
 * The API domains to choose from; the one picked is flagged selected and handed back under
 * "select domain" to the screen that opened the sheet, and the sheet closes.
 */
@Composable
fun SelectDomainScreen(fragment: SelectDomainFragment) {
    val domains by fragment.viewModel.domains.observeAsState(emptyList())
    LazyColumn {
        items(domains) { domain ->
            Text(
                "${domain.name}  ${domain.url}",
                Modifier.fillMaxWidth().clickable { onSelectDomain(fragment, domain) }.padding(16.dp),
            )
        }
    }
}

private fun onSelectDomain(fragment: SelectDomainFragment, domain: Domain) {
    domain.isSelected = true
    fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("select domain", domain)
    fragment.dismiss()
}
