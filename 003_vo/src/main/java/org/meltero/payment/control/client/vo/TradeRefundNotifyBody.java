/*
 * Represents a refund notification and, via post(), turns its fields into a string map keyed by
 * field name for the NotifyBody contract. Setters fill the fields, post() reads them, and getters
 * return them as stored. Both the trade numbers and the refund numbers are carried, so the map
 * names the trade as well as the refund.
 */
package org.meltero.payment.control.client.vo;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Map;

import org.meltero.payment.core.NotifyBody;
import org.meltero.payment.core.RefundStatus;

/**
 * <pre>
 *
 *  退款通知报文
 *
 * </pre>
 */
public class TradeRefundNotifyBody implements NotifyBody {

    private String       tradeNo;

    private String       outTradeNo;

    private String       refundNo;

    private String       outRefundNo;

    private String       channelType;

    private String       currency;

    private BigDecimal   amount;

    private RefundStatus refundStatus;

    private Instant      refundedAt;

    @Override
    public Map<String, String> post() {
        // Fields such as refundNo or channelType go in as null values when unset, since a HashMap
        // accepts null values; the key order of the result is not fixed.
        Map<String, String> params = Maps.newHashMap();
        params.put("tradeNo", tradeNo);
        params.put("outTradeNo", outTradeNo);
        params.put("refundNo", refundNo);
        params.put("outRefundNo", outRefundNo);
        params.put("channelType", channelType);
        params.put("currency", currency);
        // amount and refundStatus must both be set before post() is called, as toString and name()
        // throw NullPointerException on null; the scale is kept, so a refund of 5.00 is sent as
        // "5.00".
        params.put("amount", amount.toString());
        params.put("refundStatus", refundStatus.name());
        // refundedAt is added only when present, as epoch milliseconds, so a refund with no time
        // set simply has no refundedAt key.
        if (refundedAt != null) {
            params.put("refundedAt", String.valueOf(refundedAt.toEpochMilli()));
        }
        return params;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getOutRefundNo() {
        return outRefundNo;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public RefundStatus getRefundStatus() {
        return refundStatus;
    }

    public Instant getRefundedAt() {
        return refundedAt;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOutTradeNo(final String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setOutRefundNo(final String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    public void setChannelType(final String channelType) {
        this.channelType = channelType;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setRefundStatus(final RefundStatus refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundedAt(final Instant refundedAt) {
        this.refundedAt = refundedAt;
    }
}
