/*
 * Pins CreateOrderOutput.isError to errNo. An errNo of 0 is success, while 2008 and a null errNo
 * both count as errors, so a missing code is never taken as success.
 */
package org.meltero.payment.channel.byteapp.api;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CreateOrderOutputTest {

    @Test
    void onlyErrNoZeroIsNoError() {
        CreateOrderOutput output = new CreateOrderOutput();
        output.setErrNo(0);
        assertFalse(output.isError());
        output.setErrNo(2008);
        assertTrue(output.isError());
        output.setErrNo(null);
        assertTrue(output.isError());
    }
}
