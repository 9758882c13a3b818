/*
 * Draws a coupon ticket card as nested layout nodes opened and closed on the composer. An outer
 * column holds an upper row, a divider and a lower row. The upper row has a spacer and a column
 * with the title, discount, masked code and a links row. The lower row has the minimum spend, the
 * expiry date and an optional action button. Text comes from $couponTicket, colours from sa3.a and
 * sizes from j0c.a. Each composer.A() opening must be matched by a composer.q() in nesting order,
 * and each K() group by an E(), or later nodes land in the wrong parent.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.microsoft.clarity.modifiers.ClarityModifiersKt;
import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CouponTicketCardContent implements Function2 {
    /**
     * Ticket whose nullable title, discount, code, currency and end date are shown, each replaced
     * by "" when null.
     */
    public final CouponTicket $couponTicket;
    /**
     * Colour shared by the title and discount text.
     */
    public final long $textColor;
    /**
     * Runs when the details link text is clicked.
     */
    public final Function0 $onDetailClick;
    /**
     * Its isValid decides whether the action button is emitted at all, and isSelected picks its
     * text, colour and background.
     */
    public final CouponUiItem $actionState;
    /**
     * Attached to the action button, so it is only reachable when $actionState.isValid is true.
     */
    public final Function0 $onActionClick;

    public CouponTicketCardContent(CouponTicket couponTicket, long textColor, Function0 onDetailClick, CouponUiItem actionState, Function0 onActionClick) {
        this.$couponTicket = couponTicket;
        this.$textColor = textColor;
        this.$onDetailClick = onDetailClick;
        this.$actionState = actionState;
        this.$onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        rx3 composer = (rx3) o;
        int changed = (Integer) o1;
        // The body runs only when composer.o accepts bit 0 of changed and (changed & 3) != 2;
        // otherwise composer.D() is called and nothing is emitted.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            // Outer column holding the upper part, the divider and the lower row
            o47 fillWidth = rij.c;
            y50.k columnArrangement = y50.c;
            me1.a columnAlignment = qd.a.m;
            // The column arrangement and alignment pair here is reused unchanged for the info and
            // details columns.
            ub3 columnPolicy = sb3.a(columnArrangement, columnAlignment, composer, 0);
            // Key hash, locals and the materialized modifier are read before the node is opened
            // and written into it right after.
            int columnKeyHash = Long.hashCode(composer.k());
            adf columnLocals = composer.m();
            boc columnModifier = qx3.c(composer, fillWidth);
            LayoutNode$a constructor = nx3.a.b_3;
            // Every node opening below repeats this order: composer.j() must be non-null, else
            // tw3.e() runs and null is thrown; then A(), then C(constructor) when f() is true or
            // n() otherwise.
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            // The setters run after the node is created or reused: policy, locals, key hash, the
            // check, then the modifier; es1.b later receives the key hash, its setter and the
            // check in one call.
            nx3$a$c setPolicy = nx3.a.f_3;
            xcl.d(composer, columnPolicy, setPolicy);
            nx3$a$e setLocals = nx3.a.e_3;
            xcl.d(composer, columnLocals, setLocals);
            Integer keyHashValue = columnKeyHash;
            nx3$a$b setKeyHash = nx3.a.g;
            xcl.b(composer, keyHashValue, setKeyHash);
            nx3$a$a nodeCheck = nx3.a.h;
            xcl.c(composer, nodeCheck);
            nx3$a$d setModifier = nx3.a.d_3;
            xcl.d(composer, columnModifier, setModifier);

            // Upper row: spacer and ticket information
            boc topRowModifier = e2f.v(rij.d(new fka(1.0F, true), 1.0F), j0c.a(2131165965, composer), 0.0F, 2);
            y50.e rowArrangement = y50.a;
            me1.b rowAlignment = qd.a.k;
            vsh topRowPolicy = tsh.a(rowArrangement, rowAlignment, composer, 48);
            int topRowKeyHash = Long.hashCode(composer.k());
            adf topRowLocals = composer.m();
            boc topRowMaterialized = qx3.c(composer, topRowModifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            xcl.d(composer, topRowPolicy, setPolicy);
            xcl.d(composer, topRowLocals, setLocals);
            es1.b(topRowKeyHash, composer, setKeyHash, composer, nodeCheck);
            xcl.d(composer, topRowMaterialized, setModifier);
            boc.a modifier = boc.a.a;
            // rij.q with 60.0F sizes this element, which comes before the info column in the upper
            // row.
            el2.b(composer, rij.q(modifier, 60.0F));

            // Ticket information column
            boc infoModifier = e2f.x(wsh.a(1.0F), j0c.a(2131165965, composer), j0c.a(2131166493, composer), 0.0F, j0c.a(2131166888, composer), 4);
            ub3 infoPolicy = sb3.a(columnArrangement, columnAlignment, composer, 0);
            int infoKeyHash = Long.hashCode(composer.k());
            adf infoLocals = composer.m();
            boc infoMaterialized = qx3.c(composer, infoModifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            xcl.d(composer, infoPolicy, setPolicy);
            xcl.d(composer, infoLocals, setLocals);
            es1.b(infoKeyHash, composer, setKeyHash, composer, nodeCheck);
            xcl.d(composer, infoMaterialized, setModifier);
            // Null title, discount and code become "", so tpk.b always gets a non-null string.
            CouponTicket couponTicket = this.$couponTicket;
            String title = couponTicket.getTitle();
            String titleText = title == null ? "" : title;
            // titleStyle is reused later for the details link text.
            nrk titleStyle = crf.i;
            long textColor = this.$textColor;
            tpk.b(titleText, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 1575984, 55290);
            String discountText = couponTicket.getDiscountText();
            tpk.b(discountText == null ? "" : discountText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, crf.e, composer,
                    0, 1572864, 65530);
            String couponCode = couponTicket.getCouponCode();
            String couponCodeText = couponCode == null ? "" : couponCode;
            nrk labelStyle = crf.j;
            long codeColor = sa3.a(2131100634, composer);
            // The coupon code is masked in Clarity session recordings
            tpk.b(couponCodeText, ClarityModifiersKt.clarityMask(e2f.v(modifier, 0.0F, 2.0F, 1)), codeColor, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, labelStyle, composer, 0, 1572864, 65528);

            // Row with the details link and the product scope tag
            float spacing = j0c.a(2131166888, composer);
            // The links row spaces its children by dimension 2131166888 through y50.h instead of
            // the default row arrangement, and it uses the bare modifier.
            vsh linksPolicy = tsh.a(new y50.h(spacing, true, new x50(0)), rowAlignment, composer, 48);
            int linksKeyHash = Long.hashCode(composer.k());
            adf linksLocals = composer.m();
            boc linksMaterialized = qx3.c(composer, modifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            xcl.d(composer, linksPolicy, setPolicy);
            xcl.d(composer, linksLocals, setLocals);
            es1.b(linksKeyHash, composer, setKeyHash, composer, nodeCheck);
            xcl.d(composer, linksMaterialized, setModifier);
            long linkColor = sa3.a(2131100540, composer);
            // The first argument is the fixed label, and w63.c wraps $onDetailClick as the click
            // handler of the text.
            tpk.b("\u8a73\u7d30\u5167\u5bb9", w63.c(modifier, false, null, null, this.$onDetailClick, 15), linkColor, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, titleStyle, composer, 6, 1572864, 65528);
            // Both branches open and close a group with distinct keys, so the group structure
            // stays balanced whether or not the tag is shown; the false branch emits nothing.
            if (couponTicket.getScopeIsProduct()) {
                composer.K(-552175176);
                nrk tagStyle = crf.k;
                long tagColor = sa3.a(2131100540, composer);
                // The tag is framed by ni1.a with width 1.0F, colour 2131100540 and shape
                // fsh.b(4.0F), then inset by two dimensions via e2f.u.
                tpk.b("\u6307\u5b9a\u5546\u54c1\u9069\u7528",
                        e2f.u(ni1.a(1.0F, sa3.a(2131100540, composer), modifier, fsh.b(4.0F)), j0c.a(2131166888, composer),
                        j0c.a(2131166053, composer)), tagColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, tagStyle, composer, 6, 1572864, 65528);
                composer.E();
            } else {
                composer.K(-551244959);
                composer.E();
            }
            // These three closes end, in order, the links row, the info column and the upper row;
            // dropping or moving one would leave the divider and lower row in the wrong parent.
            composer.q();
            composer.q();
            composer.q();
            // Emitted directly in the outer column, between the upper and lower rows.
            ft5.a(e2f.v(modifier, j0c.a(2131165965, composer), 0.0F, 2), 0.0F, sa3.a(2131100537, composer), composer, 0);

            // Lower row: minimum spend, expiry date and the action button
            boc bottomRowModifier = e2f.v(rij.f(rij.d(modifier, 1.0F), 58.0F), j0c.a(2131165965, composer), 0.0F, 2);
            vsh bottomRowPolicy = tsh.a(rowArrangement, rowAlignment, composer, 48);
            int bottomRowKeyHash = Long.hashCode(composer.k());
            adf bottomRowLocals = composer.m();
            boc bottomRowMaterialized = qx3.c(composer, bottomRowModifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            xcl.d(composer, bottomRowPolicy, setPolicy);
            xcl.d(composer, bottomRowLocals, setLocals);
            es1.b(bottomRowKeyHash, composer, setKeyHash, composer, nodeCheck);
            xcl.d(composer, bottomRowMaterialized, setModifier);
            // wsh.a(1.0F) is the details column's whole modifier; the action button that follows
            // sits beside this column in the lower row.
            boc detailsModifier = wsh.a(1.0F);
            ub3 detailsPolicy = sb3.a(columnArrangement, columnAlignment, composer, 0);
            int detailsKeyHash = Long.hashCode(composer.k());
            adf detailsLocals = composer.m();
            boc detailsMaterialized = qx3.c(composer, detailsModifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            xcl.d(composer, detailsPolicy, setPolicy);
            xcl.d(composer, detailsLocals, setLocals);
            es1.b(detailsKeyHash, composer, setKeyHash, composer, nodeCheck);
            xcl.d(composer, detailsMaterialized, setModifier);
            // The minimum spend and expiry rows use alignment qd.a.j instead of qd.a.k, and every
            // text in them carries an mnm built from the same td.a_4 line.
            me1.b detailAlignment = qd.a.j;
            vsh minAmountPolicy = tsh.a(rowArrangement, detailAlignment, composer, 0);
            int minAmountKeyHash = Long.hashCode(composer.k());
            adf minAmountLocals = composer.m();
            boc minAmountMaterialized = qx3.c(composer, modifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            xcl.d(composer, minAmountPolicy, setPolicy);
            xcl.d(composer, minAmountLocals, setLocals);
            es1.b(minAmountKeyHash, composer, setKeyHash, composer, nodeCheck);
            xcl.d(composer, minAmountMaterialized, setModifier);
            long minAmountLabelColor = sa3.a(2131100634, composer);
            fw8 alignmentLine = td.a_4;
            tpk.b("\u6700\u4f4e\u6d88\u8cbb\uff1a", new mnm(alignmentLine), minAmountLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    6, 1572864, 65528);
            // Formats |minAmount| with the default-locale NumberFormat and puts the currency and a
            // space in front, with a minus sign before the currency when negative; e.g. currency
            // "USD" and -1500 give "-USD 1,500" in a comma-grouping locale, and a null currency
            // gives " 1,500".
            String currency = couponTicket.getCurrency();
            int minAmount = couponTicket.getMinAmount();
            String str = NumberFormat.getInstance().format(Integer.valueOf(Math.abs(minAmount)));
            if (minAmount < 0) {
                str = "-" + (currency == null ? "" : currency) + ' ' + str;
            } else {
                str = (currency == null ? "" : currency) + ' ' + str;
            }
            long minAmountColor = sa3.a(2131100634, composer);
            tpk.b(str, new mnm(alignmentLine), minAmountColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 1575936, 57336);
            // Closes the minimum spend row before the expiry row opens as its sibling in the
            // details column.
            composer.q();
            vsh expiryPolicy = tsh.a(rowArrangement, detailAlignment, composer, 0);
            int expiryKeyHash = Long.hashCode(composer.k());
            adf expiryLocals = composer.m();
            boc expiryMaterialized = qx3.c(composer, modifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            xcl.d(composer, expiryPolicy, setPolicy);
            xcl.d(composer, expiryLocals, setLocals);
            es1.b(expiryKeyHash, composer, setKeyHash, composer, nodeCheck);
            xcl.d(composer, expiryMaterialized, setModifier);
            long expiryLabelColor = sa3.a(2131100634, composer);
            tpk.b("\u6709\u6548\u671f\u9650\uff1a", new mnm(alignmentLine), expiryLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 6, 1572864, 65528);
            // The end date is shown as the stored string without reformatting, or "" when null.
            String endedAt = couponTicket.getEndedAt();
            if (endedAt == null) {
                endedAt = "";
            }
            long expiryColor = sa3.a(2131100634, composer);
            tpk.b(endedAt, new mnm(alignmentLine), expiryColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 1575936, 57336);
            // These close the expiry row and then the details column, so the action button below
            // becomes a child of the lower row.
            composer.q();
            composer.q();
            CouponUiItem actionState = this.$actionState;
            boolean isValid = actionState.isValid;
            boolean isSelected = actionState.isSelected;
            // When not valid, only an empty group with key 580519364 is emitted, so there is
            // neither button nor click target.
            if (isValid) {
                composer.K(578519523);
                int groupKey;
                int textRes;
                // isSelected picks both the group key and the string resource passed to uv2.a;
                // each branch keeps its own key so the two variants never share a group.
                if (isSelected) {
                    groupKey = 578521662;
                    textRes = 2132018491;
                } else {
                    groupKey = 578628705;
                    textRes = 2132018497;
                }
                String actionText = uv2.a(composer, groupKey, textRes, composer);
                // ds1.a likewise receives a branch-specific group key with the colour resource:
                // 2131099802 when selected, 2131100646 otherwise.
                long actionColor = isSelected ? ds1.a(composer, 578794059, 2131099802, composer) : ds1.a(composer, 578888299, 2131100646, composer);
                nrk actionStyle = crf.g;
                // The button modifier is chained as the 76.0F size from rij.r, then the chosen
                // background, then the click handler, with the e2f.u insets outermost.
                boc sizeModifier = rij.r(modifier, 76.0F, 2);
                boc backgroundModifier;
                // Selected uses ni1.a with width 1.0F and colour 2131099802, unselected uses sp0.b
                // with colour 2131100540; both use shape fsh.b(4.0F), and each branch is its own
                // group.
                if (isSelected) {
                    composer.K(579434395);
                    backgroundModifier = ni1.a(1.0F, sa3.a(2131099802, composer), modifier, fsh.b(4.0F));
                    composer.E();
                } else {
                    composer.K(579797126);
                    backgroundModifier = sp0.b(modifier, sa3.a(2131100540, composer), fsh.b(4.0F));
                    composer.E();
                }
                tpk.b(actionText,
                        e2f.u(w63.c(sizeModifier.i(backgroundModifier), false, null, null, this.$onActionClick, 15), j0c.a(2131165965, composer),
                        j0c.a(2131166888, composer)), actionColor, 0L, null, 0L, new zhk(3), 0L, 0, false, 0, 0, actionStyle, composer, 0, 1572864,
                        65016);
                composer.E();
            } else {
                composer.K(580519364);
                composer.E();
            }
            // Closes the lower row and then the outer column, the two nodes still open at this
            // point.
            composer.q();
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
