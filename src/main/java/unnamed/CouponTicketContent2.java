/*
 * Compose content for one coupon ticket. It is a column holding a body row, with title, discount,
 * optional code and tags, and a footer row, with minimum spend, validity date and an action
 * button. Two flags drive what is shown: isClaimed hides the code and the details link and picks
 * the action state, and isUsable then splits the claimed case. The two stored callbacks are
 * attached as click handlers: onDetailsClick to the details link and onActionClick to the action
 * button. Every layout node follows the same open, configure, children, close sequence on the
 * composer.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.microsoft.clarity.modifiers.ClarityModifiersKt;
import com.ralverex.popchillapp.data.models.coupon.CouponTicket;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CouponTicketContent2 implements Function2 {

    public final CouponTicket couponTicket;
    public final boolean isClaimed;

    public final Function0 onDetailsClick;

    public final boolean isUsable;

    public final Function0 onActionClick;

    public CouponTicketContent2(CouponTicket couponticket, boolean isclaimed, Function0 function0, boolean isusable, Function0 function01) {
        this.couponTicket = couponticket;
        this.isClaimed = isclaimed;
        this.onDetailsClick = function0;
        this.isUsable = isusable;
        this.onActionClick = function01;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        int changed = (Integer) obj2;
        // composer.o gets the low bit of changed and whether (changed & 3) differs from 2. For
        // example, changed = 2 makes the second argument false. When o returns false, the else
        // branch calls composer.D() and nothing is emitted.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            // Outer column: ticket body above the footer
            boc outerModifier = e2f.v(rij.c, j0c.a(2131165965, composer), 0.0F, 2);
            y50.k topArrangement = y50.c;
            me1.a startAlignment = qd.a.m;
            ub3 outerPolicy = sb3.a(topArrangement, startAlignment, composer, 0);
            int outerHash = Long.hashCode(composer.k());
            adf outerLocals = composer.m();
            boc outerMaterialized = qx3.c(composer, outerModifier);
            LayoutNode$a nodeFactory = nx3.a.b_3;
            // Each node emission first requires composer.j() to be non-null. Otherwise tw3.e()
            // runs and throw null raises a NullPointerException.
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            // When composer.f() is true, a new node is created through nodeFactory. Otherwise
            // composer.n() is called and the existing node is used.
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            nx3$a$c setMeasurePolicy = nx3.a.f_3;
            // The new node is configured in a fixed order: measure policy, composition locals, the
            // hash key with its apply step, and finally the materialized modifier. Every later
            // node repeats this order.
            xcl.d(composer, outerPolicy, setMeasurePolicy);
            nx3$a$e setLocals = nx3.a.e_3;
            xcl.d(composer, outerLocals, setLocals);
            Integer outerHashKey = outerHash;
            nx3$a$b setHash = nx3.a.g;
            xcl.b(composer, outerHashKey, setHash);
            nx3$a$a applyHash = nx3.a.h;
            xcl.c(composer, applyHash);
            nx3$a$d setModifier = nx3.a.d_3;
            xcl.d(composer, outerMaterialized, setModifier);

            // Ticket body row
            boc bodyModifier = e2f.x(new fka(1.0F, true), 60.0F, j0c.a(2131166493, composer), 0.0F, 0.0F, 12);
            y50.e startArrangement = y50.a;
            me1.b centerVertically = qd.a.k;
            vsh bodyPolicy = tsh.a(startArrangement, centerVertically, composer, 48);
            int bodyHash = Long.hashCode(composer.k());
            adf bodyLocals = composer.m();
            boc bodyMaterialized = qx3.c(composer, bodyModifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            xcl.d(composer, bodyPolicy, setMeasurePolicy);
            xcl.d(composer, bodyLocals, setLocals);
            // es1.b stands in for the longhand hash-key steps written out for the outer column,
            // using the same setHash and applyHash.
            es1.b(bodyHash, composer, setHash, composer, applyHash);
            xcl.d(composer, bodyMaterialized, setModifier);

            // Text column: title, discount, code and tags
            boc infoModifier = e2f.x(wsh.a(1.0F), j0c.a(2131165965, composer), 0.0F, 0.0F, 0.0F, 14);
            ub3 infoPolicy = sb3.a(topArrangement, startAlignment, composer, 0);
            int infoHash = Long.hashCode(composer.k());
            adf infoLocals = composer.m();
            boc infoMaterialized = qx3.c(composer, infoModifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            xcl.d(composer, infoPolicy, setMeasurePolicy);
            xcl.d(composer, infoLocals, setLocals);
            es1.b(infoHash, composer, setHash, composer, applyHash);
            xcl.d(composer, infoMaterialized, setModifier);
            CouponTicket ticket = this.couponTicket;
            String title = ticket.getTitle();
            // A null title is shown as an empty string rather than skipped, so the layout keeps
            // its shape.
            String titleText = title == null ? "" : title;
            nrk titleStyle = crf.i;
            tpk.b(titleText, null, sa3.a(2131100441, composer), 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, 0, 1575984, 55290);
            boc.a modifier = boc.a.a;
            el2.b(composer, rij.f(modifier, 4.0F));
            String discountText = ticket.getDiscountText();
            String discount = discountText != null ? discountText : "";
            nrk discountStyle = crf.e;
            tpk.b(discount, null, sa3.a(2131100441, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, discountStyle,
                    composer, 0, 1572864, 65530);
            el2.b(composer, rij.f(modifier, 2.0F));
            String couponCode = ticket.getCouponCode();
            boolean claimed = isClaimed;
            // The code appears only if it is non-null, non-empty and the ticket is unclaimed. For
            // example, a code of "" or any claimed ticket takes the else branch.
            if (couponCode != null && couponCode.length() != 0 && !claimed) {
                // Each branch opens and closes a group with its own key through K and E, so the
                // composer can tell which branch ran last time. The empty else groups exist only
                // to keep that structure.
                composer.K(-893579954);
                String code = ticket.getCouponCode();
                nrk codeStyle = crf.j;
                long codeColor = sa3.a(2131100634, composer);
                // Float.isNaN(2.0F) is always false, so both the top vd padding and the bottom vd
                // padding are built. Neither falls back to the plain modifier.
                boolean topIsNaN = Float.isNaN(2.0F);
                boc bottomPadding = boc.a.a;
                boc topPadding;
                if (!topIsNaN) {
                    fw8 firstBaseline = td.a_4;
                    topPadding = new vd(firstBaseline, 2.0F, Float.NaN, vj9.a_4);
                } else {
                    topPadding = bottomPadding;
                }
                if (!Float.isNaN(2.0F)) {
                    fw8 lastBaseline = td.b_3;
                    bottomPadding = new vd(lastBaseline, Float.NaN, 2.0F, vj9.a_4);
                }
                // The two paddings are chained with i, and the result is wrapped in
                // ClarityModifiersKt.clarityMask before being passed as the code text's modifier.
                tpk.b(code, ClarityModifiersKt.clarityMask(topPadding.i(bottomPadding)), codeColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, codeStyle, composer, 0, 1572864, 65528);
                composer.E();
            } else {
                composer.K(-893140932);
                composer.E();
            }
            el2.b(composer, rij.f(modifier, 6.0F));

            // Tags row: details link and product scope tag
            vsh tagsPolicy = tsh.a(new y50.h(8.0F, true, new x50(0)), centerVertically, composer, 54);
            int tagsHash = Long.hashCode(composer.k());
            adf tagsLocals = composer.m();
            // The tags row uses the bare modifier, so it has no padding or size of its own. Its
            // 8.0F spaced arrangement separates the link from the tag.
            boc tagsMaterialized = qx3.c(composer, modifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            xcl.d(composer, tagsPolicy, setMeasurePolicy);
            xcl.d(composer, tagsLocals, setLocals);
            es1.b(tagsHash, composer, setHash, composer, applyHash);
            xcl.d(composer, tagsMaterialized, setModifier);
            // The details link, made clickable through w63.c with onDetailsClick, is shown only
            // for unclaimed tickets and reuses the title style.
            if (!claimed) {
                composer.K(-1716963452);
                long linkColor = sa3.a(2131100540, composer);
                tpk.b("\u8a73\u7d30\u5167\u5bb9", w63.c(modifier, false, null, null, onDetailsClick, 15), linkColor, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 1572864, 65528);
                composer.E();
            } else {
                composer.K(-1716606952);
                composer.E();
            }
            // The scope tag depends only on getScopeIsProduct and not on the claim state. Its fill
            // and its ni1.a layer share the fsh.b(4.0F) shape.
            if (ticket.getScopeIsProduct()) {
                composer.K(-1716480689);
                nrk tagStyle = crf.k;
                long tagColor = sa3.a(2131100540, composer);
                boc tagBackground = sp0.b(modifier, sa3.a(2131100646, composer), fsh.b(4.0F));
                tpk.b("\u6307\u5b9a\u5546\u54c1\u9069\u7528",
                        e2f.u(ni1.a(1.0F, sa3.a(2131100540, composer), tagBackground, fsh.b(4.0F)),
                        j0c.a(2131166888, composer), j0c.a(2131166053, composer)), tagColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, tagStyle, composer, 6, 1572864, 65528);
                composer.E();
            } else {
                composer.K(-1715304456);
                composer.E();
            }
            // These three closes end the tags row, the text column and the body row, in that
            // order. Each must match an earlier composer.A(), or later nodes would nest under the
            // wrong parent.
            composer.q();
            composer.q();
            composer.q();
            // it5.a is emitted inside the outer column, between the body row and the footer row.
            it5.a(0, 0L, composer, 0, 3);

            // Footer row: minimum spend, validity and action button
            boc footerModifier = e2f.v(rij.f(rij.d(modifier, 1.0F), 60.0F), 0.0F, 8.0F, 1);
            // The footer row uses the plain modifier with rij.d(1.0F), a 60.0F rij.f, and the 8.0F
            // from e2f.v.
            vsh footerPolicy = tsh.a(startArrangement, centerVertically, composer, 48);
            int footerHash = Long.hashCode(composer.k());
            adf footerLocals = composer.m();
            boc footerMaterialized = qx3.c(composer, footerModifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            xcl.d(composer, footerPolicy, setMeasurePolicy);
            xcl.d(composer, footerLocals, setLocals);
            es1.b(footerHash, composer, setHash, composer, applyHash);
            xcl.d(composer, footerMaterialized, setModifier);
            // wsh.a(1.0F) on the footer's text column lets it take the row's remaining space
            // beside the action button.
            boc footerInfoModifier = wsh.a(1.0F);
            ub3 footerInfoPolicy = sb3.a(topArrangement, startAlignment, composer, 0);
            int footerInfoHash = Long.hashCode(composer.k());
            adf footerInfoLocals = composer.m();
            boc footerInfoMaterialized = qx3.c(composer, footerInfoModifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            xcl.d(composer, footerInfoPolicy, setMeasurePolicy);
            xcl.d(composer, footerInfoLocals, setLocals);
            es1.b(footerInfoHash, composer, setHash, composer, applyHash);
            xcl.d(composer, footerInfoMaterialized, setModifier);
            me1.b textRowAlignment = qd.a.l;
            vsh minAmountPolicy = tsh.a(startArrangement, textRowAlignment, composer, 48);
            int minAmountHash = Long.hashCode(composer.k());
            adf minAmountLocals = composer.m();
            boc minAmountMaterialized = qx3.c(composer, modifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            xcl.d(composer, minAmountPolicy, setMeasurePolicy);
            xcl.d(composer, minAmountLocals, setLocals);
            es1.b(minAmountHash, composer, setHash, composer, applyHash);
            xcl.d(composer, minAmountMaterialized, setModifier);
            nrk smallStyle = crf.j;
            tpk.b("\u6700\u4f4e\u6d88\u8cbb\uff1a", null, sa3.a(2131100634, composer), 0L, null, 0L, null, 0L, 0, false,
                    0, 0, smallStyle, composer, 6, 1572864, 65530);
            String currency = ticket.getCurrency();
            // The minimum amount is formatted together with the ticket currency by
            // CouponFormatter.formatAmount.
            tpk.b(CouponFormatter.formatAmount(ticket.getMinAmount(), currency), null, sa3.a(2131100634, composer), 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 1572864, 65530);
            composer.q();
            el2.b(composer, rij.f(modifier, 4.0F));
            vsh validityPolicy = tsh.a(startArrangement, textRowAlignment, composer, 48);
            int validityHash = Long.hashCode(composer.k());
            adf validityLocals = composer.m();
            boc validityMaterialized = qx3.c(composer, modifier);
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            xcl.d(composer, validityPolicy, setMeasurePolicy);
            xcl.d(composer, validityLocals, setLocals);
            es1.b(validityHash, composer, setHash, composer, applyHash);
            xcl.d(composer, validityMaterialized, setModifier);
            tpk.b("\u6709\u6548\u671f\u9650\uff1a", null, sa3.a(2131100634, composer), 0L, null, 0L, null, 0L, 0, false,
                    0, 0, smallStyle, composer, 6, 1572864, 65530);
            String endedAt = ticket.getEndedAt();
            // A missing end date is replaced by CouponDates.defaultEndDate applied to today's date
            // and formatted with CouponDateFormats.formatter(). So the shown date can change from
            // day to day.
            if (endedAt == null) {
                DateTimeFormatter formatter = CouponDateFormats.formatter();
                endedAt = CouponDates.defaultEndDate(LocalDate.now()).format(formatter);
            }
            tpk.b(endedAt, null, sa3.a(2131100634, composer), 0L, null, 0L, null, 0L, 0, false, 1, 0, smallStyle,
                    composer, 0, 1575936, 57338);
            composer.q();
            composer.q();
            boolean usable = isUsable;
            // There are three action states. Claimed and usable takes the first label. Claimed and
            // not usable takes the second. Any unclaimed ticket takes the third, whatever isUsable
            // is.
            String actionLabel = claimed && usable ? "\u4f7f\u7528"
                    : claimed && !usable ? "\u9818\u5238" : "\u524d\u5f80\u6311\u9078";
            long actionTextColor;
            // Colours follow the same three states. Claimed and usable has text and border from
            // 2131100540 over a ga3.d background. Claimed and unusable swaps these, with ga3.d
            // text on a 2131100540 background. Unclaimed uses text 2131100441 and border
            // 2131099675 over ga3.d.
            if (claimed && usable) {
                actionTextColor = ds1.a(composer, -496229549, 2131100540, composer);
            } else if (claimed && !usable) {
                composer.K(-496226036);
                composer.E();
                actionTextColor = ga3.d;
            } else {
                actionTextColor = ds1.a(composer, -496224787, 2131100441, composer);
            }
            long actionBackground;
            if (claimed && usable) {
                composer.K(-496219028);
                composer.E();
                actionBackground = ga3.d;
            } else if (claimed && !usable) {
                actionBackground = ds1.a(composer, -496216877, 2131100540, composer);
            } else {
                composer.K(-496214260);
                composer.E();
                actionBackground = ga3.d;
            }
            int groupKey;
            long actionBorderColor;
            if (claimed && usable) {
                groupKey = -496209805;
                actionBorderColor = ds1.a(composer, groupKey, 2131100540, composer);
            } else if (!claimed || usable) {
                actionBorderColor = ds1.a(composer, -496203993, 2131099675, composer);
            } else {
                groupKey = -496206445;
                actionBorderColor = ds1.a(composer, groupKey, 2131100540, composer);
            }
            nrk actionStyle = crf.g;
            // The action button's modifier chain starts from w63.c with onActionClick, so the
            // click target is the button label itself. It then adds the sp0.b fill in
            // actionBackground and the ni1.a layer of width 1.0F in actionBorderColor, both with
            // the fsh.b(4.0F) shape, followed by e2f.u and rij.r.
            tpk.b(actionLabel,
                    rij.r(e2f.u(ni1.a(1.0F, actionBorderColor,
                    sp0.b(w63.c(modifier, false, null, null, onActionClick, 15), actionBackground, fsh.b(4.0F)),
                    fsh.b(4.0F)), j0c.a(2131165965, composer), j0c.a(2131166888, composer)), 60.0F, 2),
                    actionTextColor, 0L, null, 0L, new zhk(3), 0L, 0, false, 0, 0, actionStyle, composer, 0, 1572864,
                    65016);
            // These closes end the footer row and then the outer column, which balances the first
            // two A calls.
            composer.q();
            composer.q();
        } else {
            // Skipped composition: existing content is kept as is.
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
