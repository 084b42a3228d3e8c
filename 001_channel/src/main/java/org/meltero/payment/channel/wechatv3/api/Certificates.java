/*
 * Models the platform certificate list reply: each item pairs a serial number and validity window
 * with an encrypted certificate, given as algorithm, nonce, associated data and ciphertext.
 */
package org.meltero.payment.channel.wechatv3.api;

import lombok.Data;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取平台证书
 */
@Data
@SuppressWarnings("unused")
public class Certificates {

    /**
     * Starts as an empty list rather than null.
     */
    private List<CertificateItem> data = new ArrayList<>();

    @Data
    public static class CertificateItem {

        private String                      serialNo;

        private OffsetDateTime              effectiveTime;

        private OffsetDateTime              expireTime;

        private EncryptedCertificateItem    encryptCertificate;
    }

    @Data
    public static class EncryptedCertificateItem {

        private String algorithm;

        private String nonce;

        private String associatedData;

        private String ciphertext;
    }
}
