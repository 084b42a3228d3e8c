/*
 * Holds the fields of a payment order notification and flattens them, through post(), into a
 * string map keyed by field name. Callers fill the object with the setters and then call post();
 * the getters return the stored values unchanged. The enum fields are rendered with
 * String.valueOf, the payment time as epoch milliseconds, and the amount through
 * BigDecimal.toString.
 */
package org.meltero.payment.control.client.vo;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Map;

import org.meltero.payment.core.NotifyBody;
import org.meltero.payment.core.PayMethod;
import org.meltero.payment.core.PaymentOrderStatus;

/**
 * <pre>
 *
 *  支付 单通知报文
 *
 * </pre>
 */
public class PaymentOrderNotifyBody implements NotifyBody {

    private String             orderNo;

    private String             outOrderNo;

    private String             tradeNo;

    private PayMethod          payMethod;

    private String             payMode;

    private String             channelTradeNo;

    private Instant            paidAt;

    private String             currency;

    private BigDecimal         amount;

    private PaymentOrderStatus orderStatus;

    @Override
    public Map<String, String> post() {
        // Guava's newHashMap gives a plain HashMap, so the key order seen when iterating the
        // result is not fixed, and plain string fields that are unset are stored as null values
        // rather than left out.
        Map<String, String> params = Maps.newHashMap();
        params.put("orderNo", orderNo);
        params.put("outOrderNo", outOrderNo);
        params.put("tradeNo", tradeNo);
        // String.valueOf turns an unset payMethod into the text "null" instead of throwing;
        // orderStatus below is handled the same way.
        params.put("payMethod", String.valueOf(payMethod));
        params.put("payMode", payMode);
        params.put("channelTradeNo", channelTradeNo);
        // The paidAt key is present only once a payment time is set; an Instant one second after
        // the epoch is written as "1000".
        if (paidAt != null) {
            params.put("paidAt", String.valueOf(paidAt.toEpochMilli()));
        }
        params.put("currency", currency);
        // Unlike the other fields, amount must be set before post() is called, since toString on a
        // null reference throws NullPointerException; the scale is kept, so 10.50 is sent as
        // "10.50".
        params.put("amount", amount.toString());
        params.put("orderStatus", String.valueOf(orderStatus));
        return params;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public PayMethod getPayMethod() {
        return payMethod;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getChannelTradeNo() {
        return channelTradeNo;
    }

    public Instant getPaidAt() {
        return paidAt;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public PaymentOrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOutOrderNo(final String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setPayMethod(final PayMethod payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMode(final String payMode) {
        this.payMode = payMode;
    }

    public void setChannelTradeNo(final String channelTradeNo) {
        this.channelTradeNo = channelTradeNo;
    }

    public void setPaidAt(final Instant paidAt) {
        this.paidAt = paidAt;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setOrderStatus(final PaymentOrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }
}
