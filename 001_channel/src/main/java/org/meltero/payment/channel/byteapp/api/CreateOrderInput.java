/*
 * Fields for creating an order; Lombok generates the accessors, equality and toString, so adding a
 * field needs only a declaration.
 */
package org.meltero.payment.channel.byteapp.api;

import lombok.Data;

@Data
public class CreateOrderInput {

    // CP订单号
    private String outOrderNo;

    // 支付总金额(单位:分)
    private Integer totalAmount;

    // 支付信息
    private String subject;

    // 支付信息
    private String body;

    // 订单有效期，单位s
    private Integer validTime;

    // CP扩展信息
    private String cpExtra;

    // 结果回调地址
    private String notifyUrl;

    // 第三方平台标识
    private String thirdpartyId;

    // 是否下单后不给用户推送抖音消息
    private Integer disableMsg;

    // 抖音消息中卡片的小程序跳转链接
    private String msgPage;
}
