/*
 * Request data for creating a payment order. Lombok generates accessors, both constructors and a
 * builder. The javax.validation constraints take effect only where the object is validated, and
 * each failure reports the key PAYMENT_ERR_PARAMETER_BAD.
 */
package org.meltero.payment.client.dto;

import java.math.BigDecimal;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class CreatePaymentOrderInput {
    /**
     * 外部订单号
     */
    @NotBlank(message = "PAYMENT_ERR_PARAMETER_BAD")
    private String outOrderNo;
    /**
     * 标题
     */
    @NotBlank(message = "PAYMENT_ERR_PARAMETER_BAD")
    private String subject;
    /**
     * 描述
     */
    private String body;

    /**
     * Free-form string pairs with no constraint, so this may be null.
     */
    private Map<String, String> extra;
    /**
     * 币种
     */
    private String currency;
    /**
     * 金额
     */
    @NotNull(message = "PAYMENT_ERR_PARAMETER_BAD")
    private BigDecimal amount;

}
