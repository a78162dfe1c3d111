/*
 * Walks the payment flows against the backend: the subscription view for a paid user, the full and
 * partial payment screens with their amount breakdown, promo codes, the start of an online gateway
 * payment, and coupon payment. payOnline checks the gateway order the backend recorded, and checks
 * that the user stays unpaid both in the stored preferences and in the users table. Paying by
 * coupon is the only path here that sets the status to 1. Promo and coupon codes are added to the
 * backend partway through a test, so the same code is first rejected and then accepted.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.instamojo.android.Instamojo;
import com.lorvovik.utils.AppsContants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.PaymentEndpoints;

public class PaymentTest extends AppTestBase {
    static void clickIn(Dialog dialog, int id) {
        // The idle after the click lets the dialog button's listener, and anything it posts, run
        // before the test reads the result.
        dialog.findViewById(id).performClick();
        idle();
    }

    static String amounts(Activity pay) {
        // Joins the base amount, the GST or discount amount, and the total with slashes. For full
        // payment this gives 1000/180/1180, where 180 is 18 percent of 1000.
        return text(pay, R.id.tvPaymentInvoiceAmount) + "/" + text(pay, R.id.tvPaymentInvoiceGSTAmount) + "/" + text(pay, R.id.tvPaymentInvoiceTotalAmount);
    }

    static String status() {
        // The payment flag the app keeps in shared preferences, read as empty when it is unset.
        return AppsContants.sharedpreferences.getString("USERE_PAYMENT_STATUS_KEY", "");
    }

    static void waitForToast(String text) {
        waitUntil(() -> text.equals(toast()));
        // Clearing the toast record keeps a later wait from matching this same toast again.
        ShadowToast.reset();
    }

    /** Home's "pay to upgrade" link, then the full or partial card of its dialog. */
    static <T extends Activity> T upgrade(MainActivity home, int card, Class<T> type) {
        click(home, R.id.tv_Pay_To_Upgrad);
        clickIn(ShadowDialog.getLatestDialog(), card);
        return next(home, type);
    }

    /** Taps what starts the online payment: the gateway steps run for the order, the stand-in fails, the user stays unpaid. */
    void payOnline(Activity pay, int id, int order) {
        // isShown needs the control and all its parents to be visible, so this fails if the chosen
        // payment mode hides it.
        assertTrue(pay.findViewById(id).isShown());
        click(pay, id);
        waitForToast("Please wait Some Time");
        // The latest gateway row for this order id must hold the order the gateway singleton was
        // given.
        Map<String, Object> g = backend.store.last("gateway", "order_id", String.valueOf(order));
        assertEquals(g.get("gateway_order"), Instamojo.getInstance().orderID);
        assertEquals("0", status());
        assertEquals("0", backend.store.first("users", "id", "2").get("pstatus"));
    }

    /** Applies the promo code on the payment screen. */
    static void promo(Activity pay, String code) {
        type(pay, R.id.et_Promo_Code, code);
        click(pay, R.id.dialogue_btn_Promo);
    }

    @Test
    public void paidUserSeesHisSubscription() {
        backend.setPaid("1", true);
        MainActivity home = login("9000000001", "asha123");
        click(home, R.id.nav_More);
        MoreActivity more = next(home, MoreActivity.class);
        click(more, R.id.llSubscription);
        SubscriptionActivity sub = next(more, SubscriptionActivity.class);
        waitUntil(() -> text(sub, R.id.tv_SubsDate1).equals("2025-01-10"));
        assertEquals("2099-01-10", text(sub, R.id.tv_SubsExpiryDate));
        assertEquals("Full Payment", text(sub, R.id.tv_SubsType));
        assertEquals("online", text(sub, R.id.tv_SubsPayType));
    }

    @Test
    public void unpaidUserGoesFromPaymentDueToFullPaymentWhichTheStandInNeverCompletes() {
        MainActivity home = login("9000000002", "ravi123");
        click(home, R.id.nav_More);
        MoreActivity more = next(home, MoreActivity.class);
        click(more, R.id.llSubscription);
        clickIn(ShadowDialog.getLatestDialog(), R.id.dialogue_btn);
        PayDemoActivity pay = next(more, PayDemoActivity.class);
        // The amounts come from the backend, so the test waits for the full breakdown to appear.
        waitUntil(() -> amounts(pay).equals("1000/180/1180"));
        payOnline(pay, R.id.rbPaymentModeInternet, pay.payableAmount);
        // A completion callback carrying placeholder arguments must not mark the user as paid.
        pay.onInstamojoPaymentComplete("x", "x", "x", "Credit");
        settle();
        assertEquals("0", status());
        String first = Instamojo.getInstance().orderID;
        // Partial pay halves the base to 500, giving 90 in GST and 590 in all. A new online
        // attempt then gets a different gateway order.
        click(pay, R.id.rbPartialPay);
        waitUntil(() -> text(pay, R.id.tvSubscriptionInvoiceTotal).equals("PARTIAL AMOUNT"));
        assertEquals("500/90/590", amounts(pay));
        payOnline(pay, R.id.rbPaymentModeInternet, pay.payableAmount);
        assertNotEquals(first, Instamojo.getInstance().orderID);
        click(pay, R.id.rbPaymentModeCoupon);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.et_Coupan_Code));
    }

    @Test
    public void partialPaymentWithPromoCodeThenCoupon() {
        MainActivity home = login("9000000002", "ravi123");
        PaymentActivity pay = upgrade(home, R.id.btn_PartialPayment, PaymentActivity.class);
        waitUntil(() -> text(pay, R.id.tvSubscriptionInvoiceTotal).equals("AMOUNT TO PAYABLE"));
        assertEquals("500/90/590", amounts(pay));
        // The partial payment screen has no partial-pay option of its own.
        assertEquals(View.GONE, pay.findViewById(R.id.cardview_partialpay).getVisibility());
        // An empty code is rejected with a toast. An unknown code comes back as invalid, and the
        // progress dialog must then be closed again.
        promo(pay, "");
        assertEquals("Promo Code is Empty", toast());
        promo(pay, "SAVE200");
        waitForToast("Invalid promo code");
        assertFalse(pay.progressDialog.isShowing());
        PaymentEndpoints.addPromo(backend, "SAVE200", 200);
        // Once SAVE200 exists, the discount of 200 takes the place of the GST line, so the total
        // becomes 590 - 200 = 390.
        promo(pay, "SAVE200");
        waitForToast("Promo code applied");
        assertEquals("DISCOUNT PRICE", text(pay, R.id.tvSubscriptionInvoiceTotal));
        assertEquals("DISCOUNT", text(pay, R.id.tvPaymentInvoiceGST));
        assertEquals("200", text(pay, R.id.tvPaymentInvoiceGSTAmount));
        assertEquals("390", text(pay, R.id.tvPaymentInvoiceTotalAmount));
        assertTrue(pay.findViewById(R.id.tvPaymentInvoiceTotalAmount).isShown());
        // On this screen the online button is bt_PayNow, and the order id is the screen's orderId
        // rather than its payable amount.
        payOnline(pay, R.id.bt_PayNow, pay.orderId);
        PaymentEndpoints.addCoupon(backend, "FREEFEE");
        click(pay, R.id.rbPaymentModeCoupon);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_Coupan_Code)).setText("FREEFEE");
        clickIn(ShadowDialog.getLatestDialog(), R.id.dialogue_btn);
        // Coupon payment sets the stored status to 1. The success dialog's button then returns to
        // home.
        waitUntil(() -> status().equals("1"));
        clickIn(ShadowDialog.getLatestDialog(), R.id.dialogue_btn);
        next(pay, MainActivity.class);
    }

    @Test
    public void couponPaysTheFullFeeAndOpensThePaidScreens() {
        MainActivity home = login("9000000002", "ravi123");
        PayDemoActivity pay = upgrade(home, R.id.btn_FullPayment, PayDemoActivity.class);
        waitUntil(() -> amounts(pay).equals("1000/180/1180"));
        PaymentEndpoints.addPromo(backend, "SAVE100", 100);
        promo(pay, "SAVE100");
        waitForToast("Promo code applied");
        // A discount of 100 on the 1180 total leaves 1080, and pay now stays available.
        assertEquals("100/1080", text(pay, R.id.tvPaymentInvoiceGSTAmount) + "/" + text(pay, R.id.tvPaymentInvoiceTotalAmount));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.bt_PayNow).getVisibility());
        click(pay, R.id.rbPaymentModeCoupon);
        Dialog coupon = ShadowDialog.getLatestDialog();
        clickIn(coupon, R.id.dialogue_btn);
        // The coupon dialog stays open across attempts, so the same field is tried again once the
        // code has been added to the backend.
        assertEquals("Coupan Code is Empty", toast());
        ((TextView) coupon.findViewById(R.id.et_Coupan_Code)).setText("FREEFEE");
        clickIn(coupon, R.id.dialogue_btn);
        waitForToast("Invalid coupon code");
        PaymentEndpoints.addCoupon(backend, "FREEFEE");
        clickIn(coupon, R.id.dialogue_btn);
        waitUntil(() -> status().equals("1"));
        // The paid status is written both to the preferences and to the users row. The new home
        // then opens the paid exam screen instead of the free banner.
        assertEquals("1", backend.store.first("users", "id", "2").get("pstatus"));
        clickIn(ShadowDialog.getLatestDialog(), R.id.dialogue_btn);
        MainActivity paid = next(pay, MainActivity.class);
        click(paid, R.id.nav_OnlineExam);
        assertEquals(OnlineExamActivity.class.getName(), opened(paid));
    }

    @Test
    public void packageScreenOpensFromTheDrawer() {
        MainActivity home = login("9000000001", "asha123");
        PackageActivity pack = next(drawer(home, R.id.nav_package), PackageActivity.class);
        // The back icon finishes the package screen.
        click(pack, R.id.ivBackPackageId);
        assertTrue(pack.isFinishing());
    }
}
