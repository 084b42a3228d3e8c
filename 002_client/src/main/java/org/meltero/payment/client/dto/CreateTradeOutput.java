/*
 * Response data for a created trade, decoded from the body that PaymentTradeClient.create
 * receives.
 */
package org.meltero.payment.client.dto;

import com.google.common.base.MoreObjects;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CreateTradeOutput {
    private String tradeNo;
    private String channelType;
    private String channelPayMode;
    private Map<String, String> call;

    /**
     * Uses Guava's helper to give output like CreateTradeOutput{tradeNo=T1, channelType=null,
     * ...}. Null fields print as null, and call prints through its map's toString.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("tradeNo", tradeNo)
                .add("channelType", channelType)
                .add("channelPayMode", channelPayMode)
                .add("call", call)
                .toString();
    }
}
