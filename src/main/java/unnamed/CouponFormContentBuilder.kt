/*
 * Fills a lazy list scope with the coupon edit form, adding one item per section in a fixed
 * top-to-bottom order on each invoke. Each section's content object is built from the shared
 * couponConfig and couponType and gets the single onEdit callback, so edits from every section go
 * through that one handler. The three MutableState fields back the title, amount and percentage
 * inputs. Which optional sections appear depends on the exact discountType string and on whether
 * couponType is SELLER_COUPON or FANS_GIFT. Every item has a null key, so the list tells items
 * apart only by position.
 */
package unnamed

import android.content.Context

/**
 * 优惠券表单的 LazyList 内容构建 Lambda。
 *
 * 按顺序添加各个表单项，部分表单项只在特定折扣类型或券类型下出现。
 */
class CouponFormContentBuilder(
    val couponConfig: CouponConfig,
    val couponType: CouponType,
    val onEdit: (CouponEditField) -> Unit,
    val titleState: MutableState<String>,
    val context: Context,
    val feeConfig: FeeConfigModel,
    val amountState: MutableState<String>,
    val percentageState: MutableState<String>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // titleState is passed in through TitleContent's amountState parameter; it is a different
        // state from the amountState field used by the amount section.
        scope.item(
            key = null,
            content = ComposableLambda(
                -1201167574,
                true,
                TitleContent(
                    couponConfig = couponConfig,
                    onEdit = onEdit,
                    amountState = titleState
                )
            )
        )

        // Headers are shared singleton contents, while the sections below them are built fresh
        // from the current config on each invoke.
        scope.item(key = null, content = ComposableSingletons.colorOptionsHeader)
        scope.item(
            key = null,
            content = ComposableLambda(
                -1073550606,
                true,
                ColorOptionsContent(
                    couponType = couponType,
                    couponConfig = couponConfig,
                    onEdit = onEdit
                )
            )
        )

        // 仅 authn_fee 折扣类型
        if (couponConfig.discountType == "authn_fee") {
            // discountType is matched as an exact string, so a value other than "authn_fee",
            // "amount" or "percentage" shows none of these three sections unless the coupon is
            // FANS_GIFT. feeConfig is used only here.
            scope.item(
                key = null,
                content = ComposableLambda(861495983, true, AuthnFeeContent(0, context, feeConfig))
            )
        }

        // 仅 amount 折扣类型 或 粉丝券类型
        if (couponConfig.discountType == "amount" || couponType == CouponType.FANS_GIFT) {
            // Added for every FANS_GIFT coupon whatever its discount type: a FANS_GIFT coupon with
            // discountType "percentage" passes both this check and the next one, so it shows both
            // the amount and percentage sections.
            scope.item(
                key = null,
                content = ComposableLambda(
                    594974872,
                    true,
                    AmountContent(
                        couponConfig = couponConfig,
                        onEdit = onEdit,
                        amountState = amountState
                    )
                )
            )
        }

        // 仅 percentage 折扣类型
        if (couponConfig.discountType == "percentage") {
            // percentageState holds the text of this input.
            scope.item(
                key = null,
                content = ComposableLambda(
                    1166204215,
                    true,
                    PercentageContent(
                        couponConfig = couponConfig,
                        onEdit = onEdit,
                        percentageState = percentageState
                    )
                )
            )
            // The discount limit section appears only with percentage discounts, so an "amount"
            // coupon never shows it.
            scope.item(
                key = null,
                content = ComposableLambda(
                    144796384,
                    true,
                    DiscountLimitContent(
                        couponConfig = couponConfig,
                        onEdit = onEdit
                    )
                )
            )
        }

        // Always added, with fieldMode fixed at 1.
        scope.item(
            key = null,
            content = ComposableLambda(
                -502321263,
                true,
                FieldsContent(
                    fieldMode = 1,
                    couponConfig = couponConfig,
                    onEdit = onEdit
                )
            )
        )

        // 仅卖家优惠券
        if (couponType == CouponType.SELLER_COUPON) {
            // Only seller coupons get the per-person limit section.
            scope.item(
                key = null,
                content = ComposableLambda(
                    1737433558,
                    true,
                    PerPersonLimitContent(
                        couponConfig = couponConfig,
                        onEdit = onEdit
                    )
                )
            )
        }

        // The expiry section is shown for every coupon type.
        scope.item(
            key = null,
            content = ComposableLambda(
                68908080,
                true,
                ExpiryContent(
                    couponConfig = couponConfig,
                    onEdit = onEdit
                )
            )
        )

        scope.item(key = null, content = ComposableSingletons.giftDateRangeHeader)
        // The date range section also receives couponType and context, so what it shows can depend
        // on the coupon type.
        scope.item(
            key = null,
            content = ComposableLambda(
                1211366766,
                true,
                GiftDateRangeContent(
                    couponType = couponType,
                    couponConfig = couponConfig,
                    onEdit = onEdit,
                    context = context
                )
            )
        )

        scope.item(key = null, content = ComposableSingletons.settingsHeader)

        // The settings section receives the same four inputs as the date range section.
        scope.item(
            key = null,
            content = ComposableLambda(
                -1941141844,
                true,
                SettingsComposable(
                    couponType = couponType,
                    couponConfig = couponConfig,
                    onEdit = onEdit,
                    context = context
                )
            )
        )

        // 仅粉丝券
        if (couponType == CouponType.FANS_GIFT) {
            // Added last, so for FANS_GIFT coupons the fixed fee section comes after the settings.
            scope.item(
                key = null,
                content = ComposableLambda(
                    -1986304395,
                    true,
                    FixedFeeContent(
                        couponConfig = couponConfig,
                        onEdit = onEdit
                    )
                )
            )
        }
    }
}
