/*
 * Builds the sales-progress screen UI. progressScreen passes three ei3.b-wrapped lambdas to q4i.a,
 * and the smaller functions render an empty state, a titled section with a button, a total-amount
 * card, a list of month chips and one row per SpProgressItem. Every function starts with h(key)
 * and folds per-parameter change bits into a flag int. It then either emits nodes or calls D(),
 * and registers a restart lambda through U() that re-enters with bit 0 set. Each node is emitted
 * by A(), then C or n(), then the xcl setters, and is closed by S(true).
 */
package unnamed

import com.microsoft.clarity.modifiers.ClarityModifiersKt
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.MonthData
import com.ralverex.popchillapp.data.models.user.SpProgressItem

/**
 * Takes no data, so the only check is on i1 itself. It shows the picture_and_position drawable, a
 * 24-unit spacer and fixed text in neutral_100.
 */
fun emptyPerformanceState(modifier: boc, composer: rx3, i1: Int) {
    val composerImpl = composer.h(1748332922)
    // With i1 = 2, (2 and 3) == 2, so false goes in and the else branch calls D(). With i1 = 0 or
    // 3 the body runs.
    if (composerImpl.o(i1 and 1, (i1 and 3) != 2)) {
        val modifier2 = e2f.v(modifier, 24.0F, 0.0F, 2) // 設置內邊距
        val measurePolicy = sb3.a(y50.d, qd.a.n, composerImpl, 54)
        // The key hash, the N() map and the qx3.c modifier are read before A(), then written into
        // the node by the xcl calls, which run after either the C or the n() path.
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.N()
        val modifier3 = qx3.c(composerImpl, modifier2)
        composerImpl.A() // 開始布局管理
        if (composerImpl.S) {
            composerImpl.C(nx3.a.b_3)
        } else {
            composerImpl.n()
        }
        xcl.d(composerImpl, measurePolicy, nx3.a.f_3) // 設置布局策略
        xcl.d(composerImpl, localMap, nx3.a.e_3)
        xcl.b(composerImpl, hashCode, nx3.a.g)
        xcl.c(composerImpl, nx3.a.h)
        xcl.d(composerImpl, modifier3, nx3.a.d_3)

        // 圖示元件
        r89.a(h6f.a(R.drawable.picture_and_position, 0, composerImpl), null, null, null, null, 0.0F, null, composerImpl, 56, 124)

        // 添加留白
        el2.b(composerImpl, rij.f(boc.a.a, 24.0F))

        // 文字元件
        tpk.b(
            "還沒有業績進度",
            null,
            sa3.a(R.color.neutral_100, composerImpl),
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            TypographyStyles.i,
            composerImpl,
            6,
            1572864,
            65530
        )

        composerImpl.S(true) // 完成布局管理
    } else {
        composerImpl.D()
    }

    val scope = composerImpl.U()
    if (scope != null) {
        // The stored lambda ignores its own i and re-enters with the original i1 plus bit 1.
        scope.d = { c: rx3, i: Int ->
            emptyPerformanceState(modifier, c, i1 or 1)
        }
    }
}

/**
 * Shows title s, a 16-unit gap and an lr1.c call that receives function0. Only s (2/4) and
 * function0 (16/32) are checked; bit 128 comes only from i1. Mask 147 covers bit 0, both slots and
 * bit 128. For example, i1 = 128 with both values unchanged gives i2 = 146, so the check fails and
 * D() runs.
 */
fun titledSection(i1: Int, composer: rx3, modifier: boc, s: String, function0: () -> Unit) {
    // 初始化 composer 並設置一個 id
    val composerImpl = composer.h(92921688)

    // `i2` 是一個 bitmask，進行修改或添加字符串及事件的條件檢查
    val i2 = i1 or (if (composerImpl.J(s)) 4 else 2) or (if (composerImpl.y(function0)) 32 else 16)

    // 根據當前的重組狀態進行檢查
    if (composerImpl.o(i2 and 1, (i2 and 147) != 146)) {
        // 設置內邊距修飾器
        val modifier2 = e2f.t(modifier, 24.0F)

        // 構建對齊行為的測量策略
        val measurePolicy = sb3.a(
            y50.d, qd.a.n, composerImpl, 54
        )

        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.N()
        val modifier3 = qx3.c(composerImpl, modifier2)
        composerImpl.A() // 節點管理

        // 根據當前的狀態創建新的 Layout 節點
        if (composerImpl.S) {
            composerImpl.C(nx3.a.b_3)
        } else {
            composerImpl.n()
        }

        // 管理狀態更新
        xcl.d(composerImpl, measurePolicy, nx3.a.f_3)
        xcl.d(composerImpl, localMap, nx3.a.e_3)
        xcl.b(composerImpl, hashCode, nx3.a.g)
        xcl.c(composerImpl, nx3.a.h)
        // For the title and button calls that follow, i2 and 14 passes the s slot to tpk.b as is.
        // i2 shr 3 and 14 moves the function0 slot into lr1.c's first slot, so 32 becomes 4.
        xcl.d(composerImpl, modifier3, nx3.a.d_3)

        // 顯示標題的文字元件
        tpk.b(
            s, null, sa3.a(R.color.neutral_100, composerImpl), 0L,
            null, 0L, zhk(3), 0L, 0, false, 0, 0,
            TypographyStyles.i, composerImpl, i2 and 14, 1572864, 65018
        )

        // 設置間距
        el2.b(composerImpl, rij.f(boc.a.a, 16.0F))

        // 顯示按鈕
        lr1.c(
            function0, null, false, null, null, null,
            ComposableSingletons.lambda, composerImpl, i2 shr 3 and 14 or 805306368, 510
        )

        // 完成 Composable 的設置
        composerImpl.S(true)
    } else {
        // 如果不需要重組，則跳過
        composerImpl.D()
    }

    // 最後設置更新的 scope
    val scope = composerImpl.U()
    // Re-entry uses i1 with bit 0 set, not i2, so s and function0 are checked again on the next
    // pass.
    if (scope != null) {
        scope.d = { c: rx3, i: Int ->
            titledSection(i1 or 1, c, modifier, s, function0)
        }
    }
}

/**
 * Renders one full-width entry whose modifier passes function0 to w63.c. It shows the title, the
 * order number, a row with confirmation time and amount, and then a neutral_50 divider. Mask 19 is
 * bit 0 plus both parameter slots. For example, i1 = 0 with both parameters unchanged gives i2 = 2
 * or 16 = 18, so the check fails and D() runs.
 */
fun orderProgressItem(spProgressItem: SpProgressItem, function0: () -> Unit, composer: rx3, i1: Int) {
    // 初始化 Composer 並設置一個唯一的 id
    val composerImpl = composer.h(1956609269)

    // 計算 `i2`，這是一個 bitmask，用來優化重組的邏輯
    val i2 = i1 or (if (composerImpl.y(spProgressItem)) 4 else 2) or (if (composerImpl.y(function0)) 32 else 16)

    // 根據當前是否需要重組來決定是否執行以下邏輯
    if (composerImpl.o(i2 and 1, (i2 and 19) != 18)) {
        val updatedModifier = e2f.u(
            w63.c(
                rij.d(boc.a.a, 1.0F), // 使元件全寬
                false, null, null, function0, 15
            ), 16.0F, 12.0F // 添加內邊距
        )
        val measurePolicy = sb3.a(
            y50.c,
            qd.a.m,
            composerImpl, 0
        )

        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.N()
        val modifier2 = qx3.c(composerImpl, updatedModifier)
        composerImpl.A() // 節點管理

        // 根據當前的狀態創建新的 Layout 節點
        if (composerImpl.S) {
            composerImpl.C(nx3.a.b_3)
        } else {
            composerImpl.n()
        }

        // 動態更新 UI 並管理狀態
        xcl.d(composerImpl, measurePolicy, nx3.a.f_3)
        xcl.d(composerImpl, localMap, nx3.a.e_3)
        xcl.b(composerImpl, hashCode, nx3.a.g)
        xcl.c(composerImpl, nx3.a.h)
        xcl.d(composerImpl, modifier2, nx3.a.d_3)

        // 顯示標題
        tpk.b(
            spProgressItem.title, null, sa3.a(R.color.neutral_100, composerImpl), 0L, null, 0L,
            null, 0L, 2, false, 1, 0, TypographyStyles.i, composerImpl, 0, 1575984, 55290
        )

        // 添加間距
        el2.b(composerImpl, rij.f(boc.a.a, 6.0F))

        // 顯示訂單編號
        val orderNoText = "訂單 #${spProgressItem.orderNo}"
        // clarityMask from the Clarity library marks the order number for masking in Clarity
        // recordings; no other text here gets it.
        tpk.b(
            orderNoText,
            ClarityModifiersKt.clarityMask(boc.a.a), // 傳遞 Modifier 給 clarityMask
            sa3.a(R.color.neutral_80, composerImpl), 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TypographyStyles.j, composerImpl, 0, 1572864, 65528
        )

        // 添加間距
        el2.b(composerImpl, rij.f(boc.a.a, 6.0F))

        // 添加一個新的行來顯示確認時間和金額
        val modifier4 = rij.d(boc.a.a, 1.0F)
        val vertical = qd.a.l
        val rowPolicy = tsh.a(y50.a, vertical, composerImpl, 48)
        val hashCode1 = java.lang.Long.hashCode(composerImpl.T)
        val localMap2 = composerImpl.N()
        val modifier5 = qx3.c(composerImpl, modifier4)
        composerImpl.A() // 節點管理

        // 根據當前的狀態創建新的 Layout 節點
        if (composerImpl.S) {
            composerImpl.C(nx3.a.b_3)
        } else {
            composerImpl.n()
        }

        xcl.d(composerImpl, rowPolicy, nx3.a.f_3)
        xcl.d(composerImpl, localMap2, nx3.a.e_3)
        // UpdaterHelpers.a receives the same hash and the nx3.a.g and nx3.a.h arguments that the
        // outer column passes to xcl.b and xcl.c.
        UpdaterHelpers.a(hashCode1, composerImpl, nx3.a.g, composerImpl, nx3.a.h)
        xcl.d(composerImpl, modifier5, nx3.a.d_3)

        // 顯示確認時間
        val confirmTime = "訂單確認時間 ${spProgressItem.confirmedAtDateString}"
        // confirmedAtDateString is inserted as given; no date formatting happens here.
        val confirmColor = sa3.a(R.color.neutral_80, composerImpl)
        tpk.b(
            confirmTime, fka(1.0F, true), confirmColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TypographyStyles.j, composerImpl, 0, 1572864, 65528
        )

        // 顯示金額
        val amountText = FormatUtils.b(spProgressItem.amount, spProgressItem.currency)
        // FormatUtils.b takes the amount first and the currency second; totalAmountCard makes the
        // same call with its Int and String.
        tpk.b(
            amountText, null, sa3.a(R.color.neutral_100, composerImpl), 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TypographyStyles.g, composerImpl, 0, 1572864, 65530
        )

        // 結束該行並添加間距
        LayoutEndHelpers.c(composerImpl, true, boc.a.a, 12.0F, composerImpl)

        // 添加底部分隔線
        ft5.b(0.0F, 0, 3, sa3.a(R.color.neutral_50, composerImpl), composerImpl, null)

        // 完成當前的 Composable
        composerImpl.S(true)
    } else {
        // 如果不需要重組，則跳過
        composerImpl.D()
    }

    // 設置重組時的更新回呼
    val scope = composerImpl.U()
    // Only bit 0 is added to i1, so spProgressItem and function0 are compared again on re-entry.
    if (scope != null) {
        scope.d = { c: rx3, i: Int ->
            orderProgressItem(spProgressItem, function0, c, i1 or 1)
        }
    }
}

/**
 * Draws one month chip. The same fsh.b(16.0F) shape goes to both qt3.a and ni1.a, so the
 * background and the border share corners. Colors follow isSelected. An ic_list icon comes before
 * the label when isAll is set, and an ic_add icon comes after it when isPlus is set. The skip rule
 * uses mask 19, the same as orderProgressItem.
 */
fun monthItem(monthData: MonthData, function0: () -> Unit, composer: rx3, i1: Int) {
    // 初始化 Composer，記錄此 Composable 的位置
    val composerImpl = composer.h(822030331)

    // 根據參數 i1 設置組合狀態的標記
    val i2 = i1 or (if (composerImpl.y(monthData)) 4 else 2) or (if (composerImpl.y(function0)) 32 else 16)

    // 根據組合狀態決定是否處理 UI
    if (composerImpl.o(i2 and 1, (i2 and 19) != 18)) {
        // 獲取顏色資源
        val isSelected = monthData.isSelected
        // Each ColorResourceLookup.a call has its own integer key, so the selected and unselected
        // paths never share a key. When selected, the colors are neutral_90 background, neutral_10
        // content and neutral_10 border; otherwise they are neutral_20, neutral_100 and
        // neutral_d9.
        val backgroundColor =
            ColorResourceLookup.a(
                composerImpl,
                if (isSelected) -302829374 else -302827940,
                if (isSelected) R.color.neutral_90 else R.color.neutral_20,
                composerImpl,
                false
            )
        val contentColor =
            if (isSelected) ColorResourceLookup.a(composerImpl, -302825668, R.color.neutral_10, composerImpl, false)
            else ColorResourceLookup.a(composerImpl, -302824415, R.color.neutral_100, composerImpl, false)
        val borderColor =
            if (isSelected) ColorResourceLookup.a(composerImpl, -302822020, R.color.neutral_10, composerImpl, false)
            else ColorResourceLookup.a(composerImpl, -302820756, R.color.neutral_d9, composerImpl, false)

        // 設置圓角形狀和邊框，並進行修飾符配置
        val modifier5 = e2f.x(
            rij.a(
                w63.c(
                    ni1.a(
                        1.0F, borderColor, sp0.b(
                            qt3.a(boc.a.a, fsh.b(16.0F)),
                            backgroundColor, hah.a
                        ), fsh.b(16.0F)
                    ), false, null, null, function0, 15
                ), 90.0F, 40.0F
            ), 12.0F, 0.0F, 8.0F, 0.0F, 10
        )

        // 設置對齊行為
        val horizontal = qd.a.k
        val rowPolicy = tsh.a(y50.d, horizontal, composerImpl, 54)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.N()
        val modifier2 = qx3.c(composerImpl, modifier5)
        composerImpl.A()

        // 開始組合
        if (composerImpl.S) {
            composerImpl.C(nx3.a.b_3)
        } else {
            composerImpl.n()
        }

        // 管理狀態更新
        xcl.d(composerImpl, rowPolicy, nx3.a.f_3)
        xcl.d(composerImpl, localMap, nx3.a.e_3)
        xcl.b(composerImpl, hashCode, nx3.a.g)
        xcl.c(composerImpl, nx3.a.h)
        xcl.d(composerImpl, modifier2, nx3.a.d_3)

        // 判斷是否顯示全部圖示並進行顯示邏輯
        if (monthData.isAll) {
            // Both branches open a keyed group with K and close it at once with S(false), so the
            // two paths carry different group keys even though the else side emits nothing.
            composerImpl.K(-343355624)
            e69.b(h6f.a(R.drawable.ic_list, 0, composerImpl), null, rij.m(boc.a.a, 14.0F), contentColor, composerImpl, 440, 0)
            el2.b(composerImpl, rij.q(boc.a.a, 4.0F))
            composerImpl.S(false)
        } else {
            composerImpl.K(-343068285)
            composerImpl.S(false)
        }

        // 顯示名稱
        tpk.b(
            monthData.nameLabel, null, contentColor, 0L,
            if (isSelected) el7.f else el7.d, 0L, null, 0L, 0, false, 0,
            0, TypographyStyles.j, composerImpl, 0, 1572864, 65498
        )

        // 根據選項判斷是否顯示加號圖示
        if (monthData.isPlus) {
            // Uses the same keyed-group pairing as isAll. Here the 4-unit spacer comes before the
            // icon, while for isAll it comes after.
            composerImpl.K(-342816162)
            el2.b(composerImpl, rij.q(boc.a.a, 4.0F))
            e69.b(h6f.a(R.drawable.ic_add, 0, composerImpl), null, rij.m(boc.a.a, 14.0F), contentColor, composerImpl, 440, 0)
            composerImpl.S(false)
        } else {
            composerImpl.K(-342534589)
            composerImpl.S(false)
        }

        // 組合完畢
        composerImpl.S(true)
    } else {
        // 如果不需要重組，則跳過
        composerImpl.D()
    }

    // 如果組合需要重新執行，此處會處理
    val scope = composerImpl.U()
    if (scope != null) {
        scope.d = { c: rx3, i: Int ->
            monthItem(monthData, function0, c, i1 or 1)
        }
    }
}

/**
 * Emits a monthItem for each MonthData through tsh.a with y50.h(8.0F, …), inside a modifier built
 * by j8i.b with the state from j8i.a(composerImpl). An empty list emits the container with no
 * children. The loop runs inside the K(-2041329465) group, which the S(false) after it closes.
 */
fun monthList(monthDataList: List<MonthData>, function1: (MonthData) -> Unit, composer: rx3, i1: Int) {
    // 初始化組合狀態
    val composerImpl = composer.h(-2135198293)

    // 設置組合狀態的標籤，確保正確的組合狀態
    val i2 = i1 or (if (composerImpl.y(monthDataList)) 4 else 2) or (if (composerImpl.y(function1)) 32 else 16)

    // 判斷是否需要重新執行組合操作
    if (composerImpl.o(i2 and 1, (i2 and 19) != 18)) {
        // 設置列表的修飾符，包含對齊、滾動行為等
        val modifier = j8i.b(rij.d(boc.a.a, 1.0F), j8i.a(composerImpl), false)
        val scrollModifier = e2f.u(modifier, 12.0F, 8.0F)

        // 設置對齊行為
        val columnPolicy = tsh.a(y50.h(8.0F, true, x50(0)), qd.a.j, composerImpl, 6)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.N()
        val modifier2 = qx3.c(composerImpl, scrollModifier)

        // 開始組合
        composerImpl.A()

        // 檢查是否需要進行節點組合
        if (composerImpl.S) {
            composerImpl.C(nx3.a.b_3)
        } else {
            composerImpl.n()
        }

        // 管理狀態更新
        xcl.d(composerImpl, columnPolicy, nx3.a.f_3)
        xcl.d(composerImpl, localMap, nx3.a.e_3)
        xcl.b(composerImpl, hashCode, nx3.a.g)
        xcl.c(composerImpl, nx3.a.h)
        xcl.d(composerImpl, modifier2, nx3.a.d_3)

        // 開始遍歷 monthDataList，並對每個月份進行渲染
        composerImpl.K(-2041329465)
        for (monthData in monthDataList) {
            // 檢查狀態是否改變，若改變則更新
            val changed = ((i2 and 112) == 32) or composerImpl.y(monthData)
            // w() returns the value stored at this position. A new MonthSelectionAction is built
            // and stored with p only when the item changed or w() returned the rx3.a.a marker;
            // otherwise the stored instance goes to monthItem again.
            var o = composerImpl.w()
            if (changed || o == rx3.a.a) {
                o = MonthSelectionAction(function1, monthData)
                composerImpl.p(o)
            }

            // 渲染每個月份的 UI
            @Suppress("UNCHECKED_CAST")
            monthItem(monthData, o as () -> Unit, composerImpl, 0)
        }
        composerImpl.S(false)

        // 完成列表組合
        composerImpl.S(true)
    } else {
        // 如果不需要重組，則跳過
        composerImpl.D()
    }

    // 處理 composableScope，進行狀態更新
    val scope = composerImpl.U()
    if (scope != null) {
        scope.d = { c: rx3, i: Int ->
            monthList(monthDataList, function1, c, i1 or 1)
        }
    }
}

/**
 * Checks each parameter slot only when the caller's i1 leaves it at zero. It then passes the fixed
 * boc.a.a modifier, the neutral_20 color and three ei3.b-wrapped lambdas to q4i.a. The UI state,
 * the callbacks and loginFragment1 reach the page content only through those lambdas.
 */
fun progressScreen(
    salesProgressUiState: SalesProgressUiState,
    fragmentFactoryLambda: FragmentFactoryLambda,
    fragmentManagerKt: (MonthData) -> Unit,
    unitFunction: () -> Unit,
    loginFragment1: vua,
    composer: rx3,
    i1: Int
) {
    // 初始化組合狀態
    val composerImpl = composer.h(1243678030)

    // 檢查是否變更並標記
    var i2 = i1
    // The slot masks 6, 48, 384, 3072, 24576 and 196608 each cover one parameter. A nonzero slot
    // from the caller is kept; a zero slot is set by y or J to the changed value (4, 32, 256…) or
    // the unchanged value (2, 16, 128…).
    if ((i1 and 6) == 0) {
        i2 = i1 or (if (composerImpl.y(salesProgressUiState)) 4 else 2)
    }
    if ((i1 and 48) == 0) {
        i2 = i2 or (if (composerImpl.y(fragmentFactoryLambda)) 32 else 16)
    }
    if ((i1 and 384) == 0) {
        i2 = i2 or (if (composerImpl.y(fragmentManagerKt)) 256 else 128)
    }
    if ((i1 and 3072) == 0) {
        i2 = i2 or (if (composerImpl.y(unitFunction)) 2048 else 1024)
    }
    if ((i1 and 24576) == 0) {
        i2 = i2 or (if (composerImpl.y(loginFragment1)) 16384 else 8192)
    }

    val modifier = boc.a.a

    // 檢查 modifier 是否變更
    if ((i1 and 196608) == 0) {
        i2 = i2 or (if (composerImpl.J(modifier)) 131072 else 65536)
    }

    // 檢查是否需要重組
    if (composerImpl.o(i2 and 1, (i2 and 74899) != 74898)) {
        // The check above fails only when all six slots hold their unchanged value and bit 0 is
        // clear: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, and 74899 adds bit 0. For q4i.a, i2
        // shr 15 and 14 moves the modifier slot into its first slot, so 131072 becomes 4.
        val color = sa3.a(R.color.neutral_20, composerImpl)

        // 建立基礎的頁面結構
        q4i.a(
            modifier,
            ei3.b(557293322, TopBarLambda(fragmentFactoryLambda, 1), composerImpl),
            ei3.b(320675497, HomeCampaignLambda(salesProgressUiState, 0), composerImpl),
            null,
            null,
            0,
            color,
            0L,
            null,
            ei3.b(-1282748897, MonthListContent(salesProgressUiState, fragmentManagerKt, unitFunction, loginFragment1), composerImpl),
            composerImpl,
            i2 shr 15 and 14 or 805306800,
            440
        )
    } else {
        composerImpl.D()
    }

    // 設置重組時的更新回呼
    val scope = composerImpl.U()
    if (scope != null) {
        // Re-entry adds only bit 0, so every unset slot is checked again.
        scope.d = { c: rx3, i: Int ->
            progressScreen(salesProgressUiState, fragmentFactoryLambda, fragmentManagerKt, unitFunction, loginFragment1, c, i1 or 1)
        }
    }
}


/**
 * Draws a full-width card with neutral_20 through sp0.b and then jmm.a. It holds a divider on top,
 * then a padded row with a fixed label and the formatted amount. s is checked with J and i1 with
 * d. For example, i2 = 0 with both unchanged gives i3 = 18, which skips the body.
 */
fun totalAmountCard(s: String, i1: Int, composer: rx3, i2: Int) {
    // 初始化 composer 狀態
    val composerImpl = composer.h(1916549032)

    // 計算 i3 並檢查每個參數是否改變
    val i3 = i2 or (if (composerImpl.J(s)) 4 else 2) or (if (composerImpl.d(i1)) 32 else 16)

    // 判斷狀態變更
    if (composerImpl.o(i3 and 1, (i3 and 19) != 18)) {
        val modifier = boc.a.a

        // 設置卡片整體布局
        val cardModifier = rij.d(modifier, 1.0F)
        val darkColor = sa3.a(R.color.neutral_20, composerImpl)
        val modifier2 = sp0.b(cardModifier, darkColor, hah.a)
        val transformedModifier = jmm.a(modifier2)

        // 設置垂直方向的排列與對齊
        val measurePolicy = sb3.a(y50.c, qd.a.m, composerImpl, 0)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.N()
        val modifier3 = qx3.c(composerImpl, transformedModifier)

        // 開始組合
        composerImpl.A()

        // 檢查是否為新的布局
        if (composerImpl.S) {
            composerImpl.C(nx3.a.b_3)
        } else {
            composerImpl.n()
        }

        // 管理狀態更新
        xcl.d(composerImpl, measurePolicy, nx3.a.f_3)
        xcl.d(composerImpl, localMap, nx3.a.e_3)
        xcl.b(composerImpl, hashCode, nx3.a.g)
        xcl.c(composerImpl, nx3.a.h)
        xcl.d(composerImpl, modifier3, nx3.a.d_3)

        // 渲染卡片內容，這裡是分隔線
        ft5.b(0.0F, 0, 3, sa3.a(R.color.neutral_50, composerImpl), composerImpl, null)

        // 設置內邊距
        val paddingModifier = e2f.u(rij.d(modifier, 1.0F), 16.0F, 14.0F)

        // 設置橫向排列與對齊
        val rowPolicy = tsh.a(y50.a, qd.a.k, composerImpl, 48)
        val hashCode1 = java.lang.Long.hashCode(composerImpl.T)
        val localMap2 = composerImpl.N()
        val modifier4 = qx3.c(composerImpl, paddingModifier)

        // 開始水平組合
        composerImpl.A()

        if (composerImpl.S) {
            composerImpl.C(nx3.a.b_3)
        } else {
            composerImpl.n()
        }

        // 更新鍵值對
        xcl.d(composerImpl, rowPolicy, nx3.a.f_3)
        xcl.d(composerImpl, localMap2, nx3.a.e_3)
        UpdaterHelpers.a(hashCode1, composerImpl, nx3.a.g, composerImpl, nx3.a.h)
        xcl.d(composerImpl, modifier4, nx3.a.d_3)

        // 顯示標題文字
        tpk.b("本月總金額", fka(1.0F, true), sa3.a(R.color.neutral_100, composerImpl), 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.g, composerImpl, 6, 1572864, 65528)

        // 顯示總金額
        val totalAmount = FormatUtils.b(i1, s)
        // s sits in the currency position and i1 in the amount position of the FormatUtils.b call
        // above.
        tpk.b(totalAmount, null, sa3.a(R.color.neutral_100, composerImpl), 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.f, composerImpl, 0, 1572864, 65530)

        // 完成卡片組合
        composerImpl.S(true)
        // The two S(true) calls match the two A() calls: the row is closed first, then the card
        // column.
        composerImpl.S(true)
    } else {
        composerImpl.D()
    }

    // 更新 composerScope
    val scope = composerImpl.U()
    if (scope != null) {
        // The restart lambda re-enters with i2, the caller's flags, plus bit 1. The locally
        // computed i3 is not carried over.
        scope.d = { c: rx3, i: Int ->
            totalAmountCard(s, i1, c, i2 or 1)
        }
    }
}
