/*
 * Request body that PaymentTradeClient.create sends to open a trade. Its constraints apply only
 * where the object is validated, and each reports PAYMENT_ERR_PARAMETER_BAD.
 */
package org.meltero.payment.client.dto;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.meltero.payment.core.PayMethod;
import org.springframework.boot.convert.DurationFormat;
import org.springframework.boot.convert.DurationStyle;
import org.springframework.lang.Nullable;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CreateTradeInput {
    @NotBlank(message = "PAYMENT_ERR_PARAMETER_BAD")
    private String outTradeNo;
    @NotBlank(message = "PAYMENT_ERR_PARAMETER_BAD")
    private String subject;
    private String body;
    @Nullable
    private String channelId;
    @NotNull(message = "PAYMENT_ERR_PARAMETER_BAD")
    private PayMethod payMethod;
    private String payMode;
    private String currency;
    @NotNull(message = "PAYMENT_ERR_PARAMETER_BAD")
    private BigDecimal amount;
    @Builder.Default
    private Map<String, String> extra = Maps.newHashMap();
    /**
     * SIMPLE style lets Spring Boot's converters read a number with an optional unit suffix, such
     * as 30s or 15m.
     */
    @DurationFormat(DurationStyle.SIMPLE)
    private Duration timeout;
    @Nullable
    private String notifyTarget;
    @NotNull(message = "PAYMENT_ERR_PARAMETER_BAD")
    private String createUserIp;
}
