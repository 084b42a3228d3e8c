/*
 * Reply sent back for a notification: errNo 0 with "success" to acknowledge it, or -1 with a
 * caller message to report failure.
 */
package org.meltero.payment.channel.byteapp.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ByteAppPayNotifyReply {

    public static ByteAppPayNotifyReply success(){
        return ByteAppPayNotifyReply.builder()
                .errNo(0)
                .errTips("success")
                .build();
    }

    /**
     * The message goes into errTips unchanged.
     */
    public static ByteAppPayNotifyReply failure(String message){
        return ByteAppPayNotifyReply.builder()
                .errNo(-1)
                .errTips(message)
                .build();
    }

    private Integer errNo;
    private String errTips;
}
