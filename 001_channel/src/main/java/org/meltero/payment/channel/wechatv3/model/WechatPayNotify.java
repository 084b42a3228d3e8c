/*
 * Carries a decoded WeChat Pay v3 notification. Lombok @Data supplies the accessors, and the
 * nested Resource keeps the algorithm, ciphertext, associated data and nonce that decrypting the
 * resource needs.
 */
package org.meltero.payment.channel.wechatv3.model;

import java.time.OffsetDateTime;

import lombok.Data;

/**
 * 支付通知; the resource stays encrypted with the API v3 key.
 */
@Data
public class WechatPayNotify {

    private String          id;

    private OffsetDateTime  createTime;

    private String          eventType;

    private String          resourceType;

    private String          summary;

    private Resource        resource;

    @Data
    public static class Resource {

        private String originalType;

        private String algorithm;

        private String ciphertext;

        private String associatedData;

        private String nonce;
    }
}
