/*
 * Declares three WeChat Pay operations as POST mappings: creating a unified order, requesting a
 * refund and querying a refund's status. Each takes one request model and returns its matching
 * response model. The paths are relative, so the host comes from whatever implements this
 * interface.
 */
package org.meltero.payment.channel.wechat.api;

import org.meltero.payment.channel.wechat.api.model.CreateUnifiedOrderRequest;
import org.meltero.payment.channel.wechat.api.model.CreateUnifiedOrderResponse;
import org.meltero.payment.channel.wechat.api.model.PayRefundQueryRequest;
import org.meltero.payment.channel.wechat.api.model.PayRefundQueryResponse;
import org.meltero.payment.channel.wechat.api.model.PayRefundRequest;
import org.meltero.payment.channel.wechat.api.model.PayRefundResponse;
import org.springframework.web.bind.annotation.PostMapping;

public interface WechatPayHttpClient {

	@PostMapping("/pay/unifiedorder")
	CreateUnifiedOrderResponse createUnifiedOrder(CreateUnifiedOrderRequest paymentOrder);

	@PostMapping("/secapi/pay/refund")
	PayRefundResponse refund(PayRefundRequest refund);

	@PostMapping("/pay/refundquery")
	PayRefundQueryResponse queryRefund(PayRefundQueryRequest payRefundQueryRequest);
}
