/*
 * Pairs a payment symbol with a channel ID. Both allow checks pass the method and mode to
 * PaymentSymbol.implies.
 */
package org.meltero.payment.core;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class PayRoute {

    @NotNull
    private PaymentSymbol symbol;

    @NotBlank
    private String channelId;

    public boolean allow(PayMethod payMethod, String payMode) {
        return symbol.implies(payMethod, payMode);
    }

    /**
     * Takes the method and mode from the PaymentType.
     */
    public boolean allow(PaymentType type) {
        return symbol.implies(type.method(), type.mode());
    }

    public PaymentSymbol getSymbol() {
        return symbol;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setSymbol(final PaymentSymbol symbol) {
        this.symbol = symbol;
    }

    public void setChannelId(final String channelId) {
        this.channelId = channelId;
    }
}
