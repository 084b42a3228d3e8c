/*
 * Payment notification bound by Jackson, where "appid" and "op_orderno" map to renamed fields and
 * the rest keep their names.
 */
package org.meltero.payment.channel.byteapp.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class ByteAppPayNotify {


    @JsonProperty("appid")
    private String appId;

    /**
     * The JSON key op_orderno fills cpOrderNo.
     */
    @JsonProperty("op_orderno")
    private String cpOrderNo;

    private String way;

    private String cpExtra;


    private String itemId;

    private String sellerUid;

    private String extra;
}
