/*
 * Builds the order-status section for the current role. It makes four badge rows for purchases
 * from `buyerActions` and four for sales from `sellerActions`. Each row gets an icon, a title, a
 * click callback and a count or new flag taken from the matching `myPurchase` or `mySelling` field
 * of `userBadgeInfo`. `role.value` then picks one list and its title, and `ProductSection` draws
 * them with a tab-click action. Each callback is cached in the composer and rebuilt only when the
 * values it captures change.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.UserBadgeInfo

/**
 * `buyerActions` and `sellerActions` share the `BuyerActions` type but feed separate rows. `role`
 * is read through `.value` on every pass, so both the list and the title follow its current value.
 * A null `userBadgeInfo` leaves every count null and every `isNew` false.
 */
class OrderStatusRowsContent(
    val buyerActions: BuyerActions,
    val userBadgeInfo: UserBadgeInfo?,
    val sellerActions: BuyerActions,
    val role: MutableState<UserRole>
) : TriFunction<SectionScope, Composer, Int, Unit> {
    /**
     * The skip check masks `changed` with 0x11, keeping bits 0 and 4. For example, `changed = 16`
     * gives 16, so the second argument is false, while `changed = 17` gives 17 and the argument is
     * true.
     */
    override fun invoke(receiver: SectionScope, composer: Composer, changed: Int) {
        // Skips the content when Compose reports nothing to redo
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The divider is emitted before either list, so it appears for both roles.
            SectionDivider(0, composer)
            // In every row after the first, `isNew` is true only when the matching new flag is
            // exactly true. `count` survives only when it is positive and that flag is not true.
            // For example, a `toBeShipped` count of 3 with the flag false or null gives count 3
            // and `isNew` false. The same count with the flag true gives `isNew` true and count
            // null. A count of 0 gives null. The first row passes `pendingPayment` through as it
            // is, including zero or null.
            val permissionBuyerRows = arrayListOf(
                BadgeItem(
                    drawableRes = 2131231264,
                    titleRes = StringResolver_androidKt.resolveString(
                        2132017873,
                        composer
                    ),
                    onClick = run {
                        // The cached callback is reused unless `composer.changed` reports that
                        // `buyerActions` differs from the value it recorded, or no value has been
                        // stored yet (`Composer.Empty`). Without this check a new callback object
                        // would be created on every pass.
                        val invalid = composer.changed(buyerActions)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === Composer.Empty) {
                            // Kind 0 is passed here. Other rows pass their own kind value or none,
                            // depending on the factory.
                            callback = BuyerCallbackFactory(
                                callbacks = buyerActions,
                                kind = 0
                            )
                            composer.updateRememberedValue(callback)
                        }
                        // This is a cast to a function type. It throws if the remembered value is
                        // not a zero-argument function.
                        callback as () -> Unit
                    },
                    count = userBadgeInfo?.count?.myPurchase?.pendingPayment
                ),
                BadgeItem(
                    drawableRes = 2131231290,
                    titleRes = StringResolver_androidKt.resolveString(
                        2132017872,
                        composer
                    ),
                    onClick = run {
                        val invalid = composer.changed(buyerActions)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === Composer.Empty) {
                            // Kind 2 is passed here. The next row also passes kind 2, but to a
                            // different factory class.
                            callback = NewCallbackFactory(
                                callbacks = buyerActions,
                                kind = 2
                            )
                            composer.updateRememberedValue(callback)
                        }
                        callback as () -> Unit
                    },
                    isNew = userBadgeInfo?.new?.myPurchase?.toBeShipped == true,
                    count = userBadgeInfo?.count?.myPurchase?.toBeShipped?.takeIf { it > 0 && userBadgeInfo?.new?.myPurchase?.toBeShipped != true }
                ),
                BadgeItem(
                    drawableRes = 2131231164,
                    titleRes = StringResolver_androidKt.resolveString(
                        2132017867,
                        composer
                    ),
                    onClick = run {
                        val invalid = composer.changed(buyerActions)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === Composer.Empty) {
                            callback = ImageDecodeTask(
                                callbacks = buyerActions,
                                kind = 2
                            )
                            composer.updateRememberedValue(callback)
                        }
                        callback as () -> Unit
                    },
                    isNew = userBadgeInfo?.new?.myPurchase?.verify == true,
                    count = userBadgeInfo?.count?.myPurchase?.verify?.takeIf { it > 0 && userBadgeInfo?.new?.myPurchase?.verify != true }
                ),
                BadgeItem(
                    drawableRes = 2131231127,
                    titleRes = StringResolver_androidKt.resolveString(
                        2132017874,
                        composer
                    ),
                    onClick = run {
                        val invalid = composer.changed(buyerActions)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === Composer.Empty) {
                            // Unlike the other buyer rows, this factory takes no kind argument.
                            callback = AwaitReceiptCallbackFactory(
                                callbacks = buyerActions
                            )
                            composer.updateRememberedValue(callback)
                        }
                        callback as () -> Unit
                    },
                    isNew = userBadgeInfo?.new?.myPurchase?.awaitReceipt == true,
                    count = userBadgeInfo?.count?.myPurchase?.awaitReceipt?.takeIf { it > 0 && userBadgeInfo?.new?.myPurchase?.awaitReceipt != true }
                )
            )
            // Holds the seller rows. These mirror the buyer rows for pending payment, to be
            // shipped and verify, but their fourth row uses the `complete` fields instead of
            // `awaitReceipt`, and every callback captures `sellerActions`.
            val collectAsState = arrayListOf(
                BadgeItem(
                    drawableRes = 2131231264,
                    titleRes = StringResolver_androidKt.resolveString(
                        2132017873,
                        composer
                    ),
                    onClick = run {
                        // The cache check here keys on `sellerActions`, so a change to
                        // `buyerActions` leaves the seller callbacks in place.
                        val invalid = composer.changed(sellerActions)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === Composer.Empty) {
                            callback = CountCallbackFactory(
                                mypageUiCallbacks = sellerActions,
                                kind = 0
                            )
                            composer.updateRememberedValue(callback)
                        }
                        callback as () -> Unit
                    },
                    count = userBadgeInfo?.count?.mySelling?.pendingPayment
                ),
                BadgeItem(
                    drawableRes = 2131231290,
                    titleRes = StringResolver_androidKt.resolveString(
                        2132017872,
                        composer
                    ),
                    onClick = run {
                        val invalid = composer.changed(sellerActions)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === Composer.Empty) {
                            callback = SellingCallbackFactory(
                                mypageUiCallbacks = sellerActions,
                                kind = 0
                            )
                            composer.updateRememberedValue(callback)
                        }
                        callback as () -> Unit
                    },
                    isNew = userBadgeInfo?.new?.mySelling?.toBeShipped == true,
                    count = userBadgeInfo?.count?.mySelling?.toBeShipped?.takeIf { it > 0 && userBadgeInfo?.new?.mySelling?.toBeShipped != true }
                ),
                BadgeItem(
                    drawableRes = 2131231164,
                    titleRes = StringResolver_androidKt.resolveString(
                        2132017867,
                        composer
                    ),
                    onClick = run {
                        val invalid = composer.changed(sellerActions)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === Composer.Empty) {
                            // Like the buyer-side await-receipt row, this factory takes only the
                            // actions object and no kind.
                            callback = SellingVerifyCallbackFactory(
                                mypageUiCallbacks = sellerActions
                            )
                            composer.updateRememberedValue(callback)
                        }
                        callback as () -> Unit
                    },
                    isNew = userBadgeInfo?.new?.mySelling?.verify == true,
                    count = userBadgeInfo?.count?.mySelling?.verify?.takeIf { it > 0 && userBadgeInfo?.new?.mySelling?.verify != true }
                ),
                BadgeItem(
                    drawableRes = 2131231263,
                    titleRes = StringResolver_androidKt.resolveString(
                        2132017862,
                        composer
                    ),
                    onClick = run {
                        val invalid = composer.changed(sellerActions)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === Composer.Empty) {
                            // This row has its own icon and title resources, the same pattern as
                            // the buyer list's fourth row.
                            callback = SellingCompleteCallbackFactory(
                                mypageUiCallbacks = sellerActions,
                                kind = 0
                            )
                            composer.updateRememberedValue(callback)
                        }
                        callback as () -> Unit
                    },
                    isNew = userBadgeInfo?.new?.mySelling?.complete == true,
                    count = userBadgeInfo?.count?.mySelling?.complete?.takeIf { it > 0 && userBadgeInfo?.new?.mySelling?.complete != true }
                )
            )
            // Both lists are built on every pass, and only the one for the current role is shown.
            // Any role other than `BUYER` gets the seller rows.
            val selectedRows = if (role.value == UserRole.BUYER) permissionBuyerRows else collectAsState
            ProductSection(
                items = selectedRows,
                title = if (role.value == UserRole.BUYER) {
                    // The two titles are resolved under different integer keys, one for each
                    // branch, alongside their string resources.
                    resolveGroupedString(composer, -623833921, 2132017840, composer)
                } else {
                    resolveGroupedString(composer, -623832420, 2132017841, composer)
                },
                onTabClick = run {
                    // The non-short-circuit `or` makes both `changed` calls run on every pass. The
                    // callback is rebuilt when either `buyerActions` or the `role` state object
                    // changes.
                    val invalid = composer.changed(buyerActions) or composer.changed(role)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === Composer.Empty) {
                        // The callback captures the `role` state object itself, so it can read the
                        // role current at click time.
                        callback = OrderTabAction(
                            kind = 0,
                            callback = buyerActions,
                            role = role
                        )
                        composer.updateRememberedValue(callback)
                    }
                    callback as () -> Unit
                },
                composer = composer,
                changed = 0,
                changed1 = 0
            )
        } else {
            // Taken when `shouldExecute` returns false. No rows are emitted, and the composer
            // skips to the end of the current group.
            composer.skipToGroupEnd()
        }
    }
}
