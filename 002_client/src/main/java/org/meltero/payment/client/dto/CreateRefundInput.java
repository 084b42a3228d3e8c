/*
 * Refund request carrying only the caller's refund number, with Lombok accessors and builder.
 */
package org.meltero.payment.client.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CreateRefundInput {

    private String outRefundNo;
}
