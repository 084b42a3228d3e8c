package org.meltero.payment.channel.wechatv3.api;

/**
 * jsapi 下单参数
 */
@SuppressWarnings("unused")
public class CreateTransactionOfJSAPIInput extends AbstractCreateTransactionInput {


}
