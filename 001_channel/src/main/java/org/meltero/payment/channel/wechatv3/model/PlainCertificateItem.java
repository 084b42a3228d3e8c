/*
 * Mirrors a certificate item's serial number and validity window, holding the certificate as one
 * string instead of encrypted parts.
 */
package org.meltero.payment.channel.wechatv3.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.OffsetDateTime;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlainCertificateItem {

    private String          serialNo;

    private OffsetDateTime  effectiveTime;

    private OffsetDateTime  expireTime;

    private String          plainCertificate;
}
