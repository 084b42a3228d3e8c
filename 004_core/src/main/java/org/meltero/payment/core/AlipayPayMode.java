/*
 * Lists the three Alipay payment modes: PRECREATE, PAGE and WAP.
 */
package org.meltero.payment.core;

/**
 * alipay支付模式
 */
public enum AlipayPayMode {
    PRECREATE,

    PAGE,

    WAP
}
