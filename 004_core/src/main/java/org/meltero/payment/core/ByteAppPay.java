/*
 * Enum holding a single constant, BYTEAPPPAY, for the ByteDance app-pay type.
 */
package org.meltero.payment.core;

public enum ByteAppPay {
    BYTEAPPPAY
}
