package org.meltero.payment.channel.wechatv3.model;

import lombok.Builder;
import lombok.Data;

/**
 * A notification as received: its body and its Wechatpay-Serial, Wechatpay-Signature,
 * Wechatpay-Timestamp and Wechatpay-Nonce headers.
 */
@Data
@Builder
public class WechatNotifyRequest {

    /**
     * Keep the body exactly as received: the signature covers this text, so a changed body fails
     * verification.
     */
    private String body;

    /**
     * Selects the platform certificate, by its serial, that the signature is checked against.
     */
    private String serialNumber;

    private String signature;

    private String timestamp;

    private String nonce;
}
