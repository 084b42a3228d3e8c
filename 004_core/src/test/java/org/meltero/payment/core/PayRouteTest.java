/*
 * Checks PayRoute.allow with routes built from PaymentSymbol text, along with PaymentType and
 * PaymentSymbol parsing. A bare method symbol admits every mode of that method, a METHOD:MODE
 * symbol admits that exact mode, and malformed text throws IllegalArgumentException.
 */
package org.meltero.payment.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PayRouteTest {

    private static PayRoute route(String symbol) {
        PayRoute route = new PayRoute();
        route.setSymbol(new PaymentSymbol(symbol));
        return route;
    }

    @Test
    void methodSymbolAllowsEveryModeOfThatMethod() {
        PayRoute route = route("WECHATPAY");
        assertTrue(route.allow(PayMethod.WECHATPAY, "JSAPI"));
        assertTrue(route.allow(PaymentType.valueOf("WECHATPAY:NATIVE")));
        assertFalse(route.allow(PayMethod.ALIPAY, "JSAPI"));
    }

    @Test
    void modeSymbolAllowsThatModeOnly() {
        PayRoute route = route("WECHATPAY:JSAPI");
        assertTrue(route.allow(PaymentType.valueOf("WECHATPAY:JSAPI")));
        assertFalse(route.allow(PayMethod.WECHATPAY, "NATIVE"));
        // A null mode fails against a mode symbol, since PaymentSymbol compares with
        // mode.equals(payMode), which is false for null.
        assertFalse(route.allow(PayMethod.WECHATPAY, null));
        assertEquals("WECHATPAY:JSAPI", route.getSymbol().toString());
    }

    @Test
    void paymentTypeParsesItsText() {
        PaymentType type = PaymentType.valueOf("ALIPAY:PAGE");
        assertEquals(PayMethod.ALIPAY, type.method());
        assertEquals("PAGE", type.mode());
        assertEquals("ALIPAY:PAGE", type.toString());
    }

    @Test
    void malformedPaymentTypeIsRefused() {
        // ALIPAY and ALIPAY: fail the two-part, non-empty-mode check, ALIPAY:PAGE:WAP splits into
        // three parts, and UNKNOWN:PAGE fails in PayMethod.valueOf.
        for (String text : new String[] { "ALIPAY", "ALIPAY:", "UNKNOWN:PAGE", "ALIPAY:PAGE:WAP" }) {
            assertThrows(IllegalArgumentException.class, () -> PaymentType.valueOf(text), text);
        }
        assertThrows(IllegalArgumentException.class, () -> new PaymentSymbol("UNKNOWN"));
    }
}
