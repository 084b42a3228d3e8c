/*
 * Order-creation reply: an error code, a message and the order data, with a success check and a
 * compact string form.
 */
package org.meltero.payment.channel.byteapp.api;

import com.google.common.base.MoreObjects;
import lombok.Data;
import org.meltero.payment.channel.bytedanceapp.api.OrderInfo;

import java.util.Objects;

@Data
public class CreateOrderOutput {

    private Integer errNo;
    private String errTips;
    private OrderInfo data;

    /**
     * Only an errNo of exactly 0 means success, so a null or missing code also counts as an error.
     */
    public boolean isError() {
        return ! Objects.equals(0, errNo);
    }

    /**
     * Explicit override, so Lombok does not generate its own toString here.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("errNo", errNo)
                .add("errTips", errTips)
                .add("data", data)
                .toString();
    }
}
