/*
 * Reply body for a notify callback, built by two factories: success sets errNo 0 with errTips
 * "success", and failure sets errNo -1 with the caller's message as errTips.
 */
package org.meltero.payment.channel.bytedanceapp.model;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class BytedanceAppPayNotifyReply {
    private Integer errNo;
    private String errTips;

    public static BytedanceAppPayNotifyReply success() {
        return BytedanceAppPayNotifyReply.builder()
                .errNo(0)
                .errTips("success")
                .build();
    }

    public static BytedanceAppPayNotifyReply failure(String message) {
        return BytedanceAppPayNotifyReply.builder()
                .errNo(-1)
                .errTips(message)
                .build();
    }
}
