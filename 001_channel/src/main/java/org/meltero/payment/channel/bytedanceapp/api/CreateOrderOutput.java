/*
 * Holds a create-order response: an error number, error text and order data.
 */
package org.meltero.payment.channel.bytedanceapp.api;

import lombok.Data;

@Data
public class CreateOrderOutput {
    private Integer errNo;
    private String errTips;
    private OrderInfo data;
}
