/*
 * Parameters for opening a trade on an existing payment order: method, mode, optional channel,
 * extra pairs and the client's IP.
 */
package org.meltero.payment.client.dto;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.meltero.payment.core.PayMethod;
import org.springframework.lang.Nullable;

@Getter
@Setter
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class CreatePaymentOrderTradeInput {
    private PayMethod payMethod;
    private String payMode;
    /**
     * Marked optional for Spring null-safety tooling only; no field here is validated.
     */
    @Nullable
    private String channelId;

    private Map<String, String> extra;

    private String createUserIp;
}
