/*
 * Holds order-creation request fields such as order number, amount, subject, valid time and notify
 * URL; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package org.meltero.payment.channel.bytedanceapp.api;

import lombok.Data;

@Data
public class CreateOrderInput {
    private String outOrderNo;
    private Integer totalAmount;
    private String subject;
    private String body;
    private Integer validTime;
    private String cpExtra;
    private String notifyUrl;
    private String thirdpartyId;
    private Integer disableMsg;
    private String msgPage;
}
