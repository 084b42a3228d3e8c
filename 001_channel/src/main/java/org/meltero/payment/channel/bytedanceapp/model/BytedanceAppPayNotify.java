/*
 * Target of the notify msg JSON. The explicit JsonProperty names for appid and op_orderno take
 * precedence over the handler's snake-case naming, while the other fields map through snake-case.
 */
package org.meltero.payment.channel.bytedanceapp.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BytedanceAppPayNotify {
    @JsonProperty("appid")
    private String appId;
    @JsonProperty("op_orderno")
    private String cpOrderNo;
    private String way;
    private String cpExtra;
    private String itemId;
    private String sellerUid;
    private String extra;
}
