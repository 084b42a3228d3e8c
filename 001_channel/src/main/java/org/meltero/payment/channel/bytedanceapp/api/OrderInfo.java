package org.meltero.payment.channel.bytedanceapp.api;

import lombok.Data;

/**
 * The created order: its id and the token that the app's pay call takes.
 */
@Data
public class OrderInfo {
    private String orderId;
    private String orderToken;
}
