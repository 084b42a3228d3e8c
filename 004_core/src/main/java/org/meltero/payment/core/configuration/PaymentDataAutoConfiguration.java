/*
 * Declares a Jackson module bean that writes PaymentSymbol and PaymentType as their toString text
 * and reads both back from JSON strings. Spring Boot's Jackson auto-configuration registers Module
 * beans with the ObjectMapper it builds, and this class is ordered before that configuration.
 */
package org.meltero.payment.core.configuration;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.IOException;

import org.meltero.payment.core.PaymentSymbol;
import org.meltero.payment.core.PaymentType;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 支付数据自动配置
 *
 * 配置转换器
 */
@AutoConfigureBefore(JacksonAutoConfiguration.class)
@Configuration
public class PaymentDataAutoConfiguration {


    @Bean
    public PaymentModule paymentModule() {
        return new PaymentModule();
    }


    public static class PaymentModule extends SimpleModule {
        public PaymentModule() {
            super("Payment", Version.unknownVersion());

            // A round trip works only if the PaymentSymbol string constructor accepts the text
            // that toString writes.
            addSerializer(PaymentSymbol.class, new ToStringSerializer(PaymentSymbol.class));
            addDeserializer(PaymentSymbol.class, new PaymentSymbolDeserializer());

            addSerializer(PaymentType.class, new ToStringSerializer(PaymentType.class));
            addDeserializer(PaymentType.class, new PaymentTypeDeserializer());
        }

        /**
         * FromStringDeserializer takes the JSON string value and passes its text to _deserialize.
         */
        public static class PaymentSymbolDeserializer extends FromStringDeserializer<PaymentSymbol> {
            PaymentSymbolDeserializer() {
                super(PaymentSymbol.class);
            }

            @Override
            protected PaymentSymbol _deserialize(String value, DeserializationContext ctxt) throws IOException {
                return new PaymentSymbol(value);
            }
        }

        public static class PaymentTypeDeserializer extends FromStringDeserializer<PaymentType> {

            protected PaymentTypeDeserializer() {
                super(PaymentType.class);
            }

            @Override
            protected PaymentType _deserialize(String value, DeserializationContext deserializationContext) throws IOException {
                // Parsing is delegated to PaymentType.valueOf, so it must accept the toString form
                // written at serialization.
                return PaymentType.valueOf(value);
            }
        }
    }


}
