package org.meltero.payment.channel.util;

/**
 * 密钥工具类
 */
public class KeySpecUtils {

}
