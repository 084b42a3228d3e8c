/*
 * Carries a callback's message, signature, type, nonce and timestamp, assembled through a builder.
 */
package org.meltero.payment.channel.byteapp.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ByteAppNotifyRequest {

    private String msg;
    private String msgSignature;
    private String type;
    private String nonce;
    private Integer timestamp;

}
