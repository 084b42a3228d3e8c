package org.meltero.payment.notify;

/**
 * Four lifecycle states; the constant order sets each ordinal.
 */
public enum NotifyStatus {
    /** 重试 */
    RETRY,

    /** 锁住 */
    LOCK,

    /** 完成 */
    FINISH,

    /** 失败 */
    FAILURE


}
