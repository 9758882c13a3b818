package com.ralverex.popchillapp.ui.user.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import unnamed.ConstantLists

/**
 * The quick-sale settings; the one picked hands its discount back under "quick sale setting" to the
 * page that opened the sheet, and the sheet closes.
 */
@Composable
fun QuickSaleSettingListScreen(fragment: QuickSaleSettingListFragment) {
    Column {
        ConstantLists.quickSaleOptions.forEach { item ->
            Text(item.name, Modifier.fillMaxWidth().clickable {
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("quick sale setting", item.discount)
                fragment.dismiss()
            }.padding(16.dp))
        }
    }
}
