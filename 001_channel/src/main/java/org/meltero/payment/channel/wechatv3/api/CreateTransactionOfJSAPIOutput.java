/*
 * Holds the JSAPI order's prepay id; equals and hashCode also compare fields inherited from
 * ErrorMessage.
 */
package org.meltero.payment.channel.wechatv3.api;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * jsapi 下单结果
 */
@Data
@SuppressWarnings("unused")
@EqualsAndHashCode(callSuper = true)
public class CreateTransactionOfJSAPIOutput extends ErrorMessage {

    private String prepayId;
}
