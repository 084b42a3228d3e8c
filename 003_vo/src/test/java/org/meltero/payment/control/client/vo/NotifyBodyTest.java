/*
 * Checks the post() maps built by the trade, payment-order and refund notify bodies. Every value
 * is text, enums appear by name, BigDecimal amounts keep the scale they were given, and instants
 * are written as epoch milliseconds. A time field that is unset or cleared is left out of the map
 * instead of being posted as empty.
 */
package org.meltero.payment.control.client.vo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.meltero.payment.core.PayMethod;
import org.meltero.payment.core.PaymentOrderStatus;
import org.meltero.payment.core.RefundStatus;
import org.meltero.payment.core.TradeStatus;

class NotifyBodyTest {

    /**
     * 1500 ms after the epoch, so each time field is expected as the text 1500.
     */
    private static final Instant AT = Instant.ofEpochMilli(1500);

    @Test
    void tradeBody() {
        TradeNotifyBody body = new TradeNotifyBody();
        body.setTradeNo("T1");
        body.setOutTradeNo("O1");
        body.setPayMethod(PayMethod.WECHATPAY);
        body.setPayMode("JSAPI");
        body.setChannelId("c1");
        body.setChannelType("WECHATPAY");
        body.setChannelTradeNo("W1");
        body.setCurrency("CNY");
        // 10.50 keeps its trailing zero in the posted text.
        body.setAmount(new BigDecimal("10.50"));
        body.setTradeStatus(TradeStatus.TRADE_SUCCESS);
        body.setPaidAt(AT);
        assertEquals(Map.ofEntries(Map.entry("tradeNo", "T1"), Map.entry("outTradeNo", "O1"),
                Map.entry("payMethod", "WECHATPAY"), Map.entry("payMode", "JSAPI"), Map.entry("channelId", "c1"),
                Map.entry("channelType", "WECHATPAY"), Map.entry("channelTradeNo", "W1"), Map.entry("currency", "CNY"),
                Map.entry("amount", "10.50"), Map.entry("tradeStatus", "TRADE_SUCCESS"), Map.entry("paidAt", "1500")),
                body.post());
    }

    @Test
    void paymentOrderBodyLeavesOutUnsetPaidAt() {
        PaymentOrderNotifyBody body = new PaymentOrderNotifyBody();
        body.setOrderNo("P1");
        body.setOutOrderNo("O1");
        body.setTradeNo("T1");
        body.setPayMethod(PayMethod.ALIPAY);
        body.setPayMode("PAGE");
        body.setChannelTradeNo("A1");
        body.setCurrency("CNY");
        // new BigDecimal("3") has scale 0, so the amount posts as 3, not 3.00.
        body.setAmount(new BigDecimal("3"));
        body.setOrderStatus(PaymentOrderStatus.WAIT_BUYER_PAY);
        Map<String, String> post = body.post();
        // Nine fields were set, giving nine entries; paidAt was never set and is absent.
        assertEquals(9, post.size());
        assertEquals("ALIPAY", post.get("payMethod"));
        assertEquals("WAIT_BUYER_PAY", post.get("orderStatus"));
        assertEquals("3", post.get("amount"));
    }

    @Test
    void refundBody() {
        TradeRefundNotifyBody body = new TradeRefundNotifyBody();
        body.setTradeNo("T1");
        body.setOutTradeNo("O1");
        body.setRefundNo("R1");
        body.setOutRefundNo("OR1");
        body.setChannelType("PAYPAL");
        body.setCurrency("CNY");
        body.setAmount(new BigDecimal("2.00"));
        body.setRefundStatus(RefundStatus.SUCCESS);
        body.setRefundedAt(AT);
        assertEquals(Map.of("tradeNo", "T1", "outTradeNo", "O1", "refundNo", "R1", "outRefundNo", "OR1",
                "channelType", "PAYPAL", "currency", "CNY", "amount", "2.00", "refundStatus", "SUCCESS",
                "refundedAt", "1500"), body.post());

        body.setRefundedAt(null);
        // Clearing refundedAt drops it from the nine entries above, leaving eight.
        assertEquals(8, body.post().size());
    }
}
