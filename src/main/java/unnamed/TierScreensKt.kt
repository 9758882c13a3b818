/*
 * Renders a seller-tier picker. TierSelectionScreen builds a fixed list of four TierInfo entries
 * and picks the one to show from selectedCode. It lays out a Scaffold with TierTopBar stacked over
 * TierSelector at the top, TierBadge at the bottom, and a LazyColumn body holding TierHeader
 * followed by one TierPerkCard per perk group. Selection state lives outside these composables:
 * TierSelector only reports a tapped code through onSelect, and the highlight and list change only
 * once the caller passes a new selectedCode back in. Each change of selectedCode also scrolls the
 * list back to its first item.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.tier.UserTierCode

/**
 * Bottom bar of the tier screen. It paints the navigation colour across the full width and passes
 * onClick straight to the Button.
 */
@Composable
fun TierBadge(onClick: () -> Unit) {
  Column(
      modifier = Modifier.fillMaxWidth()
          .background(colorResource(R.color.bottom_navigation))
          .navigationBarsPadding()
          .padding(bottom = 12.dp),
      verticalArrangement = Arrangement.Top) {
        Divider(
            color = colorResource(R.color.divider),
            modifier = Modifier.padding(bottom = 12.dp))

        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(42.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.system_grey_b3),
                contentColor = Color.White)) {}
      }
}

/**
 * Emits its texts, spacers and divider with no container of its own, so their arrangement comes
 * from the parent that calls it. The two 28dp spacers put equal space above and below the divider.
 */
@Composable
fun TierHeader(tier: TierInfo) {
    Text(
        text = tier.name,
        color = colorResource(R.color.system_grey_b3),
        style = TypographyStyles.heading
    )
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = tier.description,
        color = colorResource(R.color.system_grey_66),
        style = TypographyStyles.body
    )
    Spacer(modifier = Modifier.height(28.dp))
    Divider(
        color = colorResource(R.color.divider)
    )
    Spacer(modifier = Modifier.height(28.dp))
}

/**
 * One perk group as a row. The icon sits in a fixed 78dp column and is followed by a 20dp gap. The
 * title and description lines fill the rest of the width.
 */
@Composable
fun TierPerkCard(perk: TierPerkGroup) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier.width(78.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Image(
                painter = painterResource(id = perk.iconRes),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )
        }
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = perk.title,
                color = colorResource(R.color.system_grey_b3),
                style = TypographyStyles.subheading
            )
            Spacer(modifier = Modifier.height(6.dp))
            perk.descriptions.forEachIndexed { idx, desc ->
                Text(
                    text = desc,
                    color = colorResource(R.color.system_grey_66),
                    style = TypographyStyles.body
                )
                // Adds a 2dp gap only between lines. With three descriptions, idx 0 and 1 get a
                // spacer and idx 2 (size - 1) does not, so no extra gap is added before the row's
                // 30dp bottom padding.
                if (idx < perk.descriptions.size - 1) {
                  Spacer(modifier = Modifier.height(2.dp))
                }
            }
        }
    }
}

/**
 * selectedCode is matched against each tier's tierCode.code. onSelect receives the code of a
 * tapped tab, and onClick is forwarded to the bottom badge button.
 */
@Composable
fun TierSelectionScreen(
    selectedCode: String,
    topBarState: TierTopBarState,
    topBarActions: TierTopBarActions,
    onClick: () -> Unit,
    onSelect: (String) -> Unit,
) {
    // remember has no keys, so this list is built once while the screen stays in composition. Its
    // order sets the left-to-right order of the selector tabs.
    val tiers = remember {
        listOf(
            TierInfo(
                UserTierCode.CERTIFIED_SELLER,
                "認證賣家",
                "小資賣家無痛升級首選",
                listOf(
                    TierPerkGroup(R.drawable.img_perk_fee_down, "抽成下降", listOf("平台服務費降至 8 %")),
                    TierPerkGroup(R.drawable.img_perk_brand_foundation, "奠定品牌基石", listOf("(全站) ShopNest 推薦商戶", "(全站) 優惠券首頁曝光", "(全站) App 推播 1 次")),
                    TierPerkGroup(R.drawable.img_perk_ad_coverage, "客制化廣告版位", listOf("(港澳) 首頁橫幅廣告 (2週)", "(全站) 賣場自定廣告", "商品加強曝光 (額外每週 1 次)")),
                    TierPerkGroup(R.drawable.img_perk_authentication_voucher, "促單禮包", listOf("免費鑑定券 4 張", "免費加急券 1 張")),
                    TierPerkGroup(R.drawable.img_perk_five_star, "安心購星級商戶大獎", listOf("加購即享折扣 $1,000")),
                )
            ),
            TierInfo(
                UserTierCode.ELITE_STORE,
                "精英商店",
                "打通跨境流量的最高 CP 值",
                listOf(
                    TierPerkGroup(R.drawable.img_perk_fee_7, "抽成下降", listOf("平台服務費降至 7 %")),
                    TierPerkGroup(R.drawable.img_perk_brand_foundation, "奠定品牌基石", listOf("(全站) ShopNest 推薦商戶", "(全站) 優惠券首頁曝光", "(全站) App 推播 1 次")),
                    TierPerkGroup(R.drawable.img_perk_ad_coverage, "進階客制化廣告版位", listOf("(港澳) 首頁橫幅廣告 (2週)","(全站) 賣場自定廣告","商品加強曝光 (額外每週 2 次)")),
                    TierPerkGroup(R.drawable.img_perk_global_export, "流量出海", listOf("正式解鎖「全站首頁模組」1 週")),
                    TierPerkGroup(R.drawable.img_perk_authentication_voucher, "升級促單禮包", listOf("免費鑑定券 6 張", "免費加急券 2 張")),
                    TierPerkGroup(R.drawable.img_perk_five_star, "安心購星級商戶大獎", listOf("加購即享折扣 $1,000")),
                )
            ),
            TierInfo(
                UserTierCode.SELECTED_STORE,
                "嚴選名店",
                "高轉換率品牌信任必選",
                listOf(
                    TierPerkGroup(R.drawable.img_perk_fee_6, "利潤狂飆", listOf("平台服務費降至 6 %")),
                    TierPerkGroup(R.drawable.img_perk_brand_foundation, "鑄造權威品牌聲望", listOf("(全站) ShopNest 推薦商戶", "(全站) 優惠券首頁曝光", "(全站) App 推播 2 次", "(全站) 首頁模組 2 週")),
                    TierPerkGroup(R.drawable.img_perk_ad_coverage, "全面覆蓋頂流版位", listOf("賣場通通曝光！", "(港澳) 首頁橫幅廣告 (4週)", "(全站) 賣場自定廣告", "商品加強曝光 (額外每週 3 次)")),
                    TierPerkGroup(R.drawable.img_perk_authentication_voucher, "升級促單禮包", listOf("免費鑑定券 6 張", "免費加急券 4 張")),
                    TierPerkGroup(R.drawable.img_perk_five_star, "品牌鍍金", listOf("免費成為「安心購星級商戶」")),
                )
            ),
            TierInfo(
                UserTierCode.FLAGSHIP_STORE,
                "頂級旗艦",
                "最高規格的流量核彈！版位最多、抽成最低，大戶霸榜必備！",
                listOf(
                    TierPerkGroup(R.drawable.img_perk_revenue_min, "全站最低抽", listOf("平台服務費挑戰極限 5 %，賣越多、慳越多！")),
                    TierPerkGroup(R.drawable.img_perk_brand_foundation, "流量滿天飛", listOf("(全站) ShopNest 推薦商戶", "(全站) 優惠券首頁曝光", "(全站) App 推播 2 次", "(全站) 首頁模組 4 週")),
                    TierPerkGroup(R.drawable.img_perk_ad_coverage, "星級商戶專享", listOf("賣場通通曝光！", "(港澳) 首頁橫幅廣告 (6週)", "(全站) 賣場自定廣告", "商品加強曝光 (額外每週 5 次)")),
                    TierPerkGroup(R.drawable.img_perk_authentication_voucher, "頂規促單包", listOf("大單出貨無有怕", "狂領 12 張 鑑定券", "狂領 6 張 加急券")),
                    TierPerkGroup(R.drawable.img_perk_five_star, "品牌鍍金", listOf("免費成為「安心購星級商戶」")),
                )
            ),
        )
    }

    // Falls back to the last entry (FLAGSHIP_STORE) when no code matches. For example, an empty or
    // unknown selectedCode shows the flagship tier and its perks.
    val selectedTier = tiers.firstOrNull { it.tierCode.code == selectedCode } ?: tiers.last()
    // The list state survives tier switches, which is why the scroll position has to be reset
    // explicitly below.
    val listState = rememberLazyListState()

    // 切換方案時回到列表頂端
    LaunchedEffect(selectedCode) {
        // The effect restarts whenever selectedCode changes and also runs on first composition. It
        // jumps to item 0 without animation. Because it is keyed on the raw code, switching
        // between two unknown codes still scrolls even though both show the last tier.
        listState.scrollToItem(0)
    }

    Scaffold(
        modifier = Modifier,
        topBar = {
          Column {
            TierTopBar(state = topBarState, actions = topBarActions)
            TierSelector(
              tiers = tiers,
              selectedCode = selectedTier.tierCode.code,
              onSelect = onSelect)
          }
      },
      bottomBar = {
        TierBadge(onClick)
      },
      containerColor = colorResource(R.color.bottom_navigation)) { paddings ->
        LazyColumn(state = listState, modifier = Modifier.padding(paddings)) {
            // The header is item 0, the position the LaunchedEffect scrolls back to.
            item { TierHeader(selectedTier) }
            // No key is given, so perk cards are identified by their position in the list.
            items(selectedTier.perks) { perk -> TierPerkCard(perk) }
        }
    }
}

/**
 * Draws one tab per tier inside a single row, each weighted 1f. With four tiers, each tab takes a
 * quarter of the width.
 */
@Composable
fun TierSelector(
    tiers: List<TierInfo>,
    selectedCode: String,
    onSelect: (String) -> Unit,
) {

  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {

          Row(
            modifier = Modifier.fillMaxWidth()
                .background(colorResource(R.color.bottom_navigation))) {
              tiers.forEach { t ->
                val selector = t.tierCode.code == selectedCode

                Column(
                    modifier = Modifier.weight(1f).clickable(onClick = { onSelect(t.tierCode.code) }),
                    horizontalAlignment = Alignment.CenterHorizontally) {
                      Text(
                          text = t.name,
                          modifier = Modifier.padding(top = 12.dp, bottom = 10.dp),
                          color =
                              if (!selector) colorResource(R.color.system_grey_b3)
                              else colorResource(R.color.blue_dot_w1_name),
                          fontWeight = if (!selector) FontWeight.Normal else FontWeight.Bold,
                          textAlign = TextAlign.Center,
                          style = TypographyStyles.body)

                      // 選中方案的底線指示條
                      Box(
                          modifier = Modifier.fillMaxWidth()
                              .height(2.dp)
                              .background(
                                  if (selector) colorResource(R.color.blue_dot_w1_name)
                                  else Color.Transparent))
                    }
              }
            }

        // Full-width divider under the tab row, separating the selector from the scrolling
        // content.
        Divider(
            color = colorResource(R.color.divider)
        )
      }
}
