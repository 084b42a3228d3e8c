/*
 * Carries a raw notify callback: the JSON msg, its signature, type, nonce and timestamp, buildable
 * through Lombok's builder.
 */
package org.meltero.payment.channel.bytedanceapp.model;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class BytedanceAppNotifyRequest {
    private String msg;
    private String msgSignature;
    private String type;
    private String nonce;
    private Integer timestamp;
}
