/*
 * Carries a trade notification's fields and converts them in post() into a map of string values
 * keyed by field name, for the NotifyBody contract. Objects are filled through the setters before
 * post() runs. Lombok's @Data adds equals, hashCode and toString over all eleven fields, and
 * leaves the getters and setters written here by hand in place, since it does not generate a
 * method that already exists.
 */
package org.meltero.payment.control.client.vo;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Map;

import lombok.Data;

import org.meltero.payment.core.NotifyBody;
import org.meltero.payment.core.PayMethod;
import org.meltero.payment.core.TradeStatus;

/**
 * <pre>
 *
 *  通知报文
 *
 * </pre>
 */
@Data
public class TradeNotifyBody implements NotifyBody {

    private String         tradeNo;

    private String         outTradeNo;

    private PayMethod      payMethod;

    private String         payMode;

    private String         channelId;

    private String         channelType;

    private String         channelTradeNo;

    private String         currency;

    private BigDecimal     amount;

    private TradeStatus    tradeStatus;

    private Instant        paidAt;

    @Override
    public Map<String, String> post() {
        // Unset string fields such as channelId or payMode go into this HashMap as null values
        // instead of being dropped, and the key order of the result is not fixed.
        Map<String, String> params = Maps.newHashMap();
        params.put("tradeNo", tradeNo);
        params.put("outTradeNo", outTradeNo);
        // Enums are written with name() here, so payMethod and tradeStatus must be non-null when
        // post() runs, otherwise a NullPointerException is thrown; a set value yields exactly the
        // constant's name.
        params.put("payMethod", payMethod.name());
        params.put("payMode", payMode);
        params.put("channelId", channelId);
        params.put("channelType", channelType);
        params.put("channelTradeNo", channelTradeNo);
        params.put("currency", currency);
        // amount is likewise required; BigDecimal.toString keeps the scale and may use exponent
        // form, so a value built from "1E+3" is sent as "1E+3", not "1000".
        params.put("amount", amount.toString());
        params.put("tradeStatus", tradeStatus.name());
        // paidAt is optional: when unset the key is left out entirely, and when set it is written
        // as milliseconds since the epoch, so one second after the epoch becomes "1000".
        if (paidAt != null) {
            params.put("paidAt", String.valueOf(paidAt.toEpochMilli()));
        }
        return params;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public PayMethod getPayMethod() {
        return payMethod;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelTradeNo() {
        return channelTradeNo;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public TradeStatus getTradeStatus() {
        return tradeStatus;
    }

    public Instant getPaidAt() {
        return paidAt;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOutTradeNo(final String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayMethod(final PayMethod payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMode(final String payMode) {
        this.payMode = payMode;
    }

    public void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    public void setChannelType(final String channelType) {
        this.channelType = channelType;
    }

    public void setChannelTradeNo(final String channelTradeNo) {
        this.channelTradeNo = channelTradeNo;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setTradeStatus(final TradeStatus tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setPaidAt(final Instant paidAt) {
        this.paidAt = paidAt;
    }
}
