/*
 * Result of opening a payment-order trade: the trade number, channel details and call data.
 */
package org.meltero.payment.client.dto;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CreatePaymentOrderTradeOutput {
    private String tradeNo;
    private String channelType;
    private String channelPayMode;
    private Map<String, String> call;
}
