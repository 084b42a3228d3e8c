package org.meltero.payment.services;

import java.util.Map;

import javax.validation.Valid;

import org.meltero.data.message.ReturnResult;
import org.meltero.payment.client.dto.CreateTradeInput;
import org.meltero.payment.client.dto.CreateTradeOutput;
import org.meltero.payment.core.OneDayIdGenerator;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for "beast-payment-trade": validates the trade, issues a trade number and answers with
 * a trade made from the input. No channel is called.
 */
@RestController
public class PaymentTradeController {

    private final OneDayIdGenerator idGenerator = new OneDayIdGenerator(0, 0);

    @PostMapping("/app/api/trades")
    public ReturnResult<CreateTradeOutput> create(@RequestHeader("X-App") String app,
            @Valid @RequestBody CreateTradeInput input) {
        CreateTradeOutput output = new CreateTradeOutput();
        output.setTradeNo(idGenerator.nextId());
        output.setChannelType(input.getPayMethod().name());
        output.setChannelPayMode(input.getPayMode());
        output.setCall(Map.of("app", app, "outTradeNo", input.getOutTradeNo(), "amount", input.getAmount().toPlainString()));
        return result("OK", "created", output);
    }

    /**
     * The constraint's message is the error code, e.g. PAYMENT_ERR_PARAMETER_BAD.
     */
    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ResponseEntity<ReturnResult<CreateTradeOutput>> invalid(MethodArgumentNotValidException e) {
        FieldError error = e.getBindingResult().getFieldError();
        return ResponseEntity.badRequest().body(result(error.getDefaultMessage(), error.getField(), null));
    }

    private static ReturnResult<CreateTradeOutput> result(String code, String message, CreateTradeOutput data) {
        ReturnResult<CreateTradeOutput> result = new ReturnResult<>();
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        return result;
    }
}
