/*
 * Drives OneDayIdGenerator through a scripted clock: the anonymous subclass overrides time() to
 * return the given readings in order and then repeat the last. The tests check that a thousand ids
 * in one millisecond are distinct nine-digit strings and that 100,000 ids 700 ms apart are
 * distinct. They also check that a worker id of -1 still gives nine digits, and that a reading
 * earlier than the previous one makes nextId throw.
 */
package org.meltero.payment.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.LongStream;

import org.junit.jupiter.api.Test;

class OneDayIdGeneratorTest {

    /**
     * A generator whose clock reads the given times, the last one for good.
     */
    private static OneDayIdGenerator generator(long workerId, Long... times) {
        Deque<Long> clock = new ArrayDeque<>(Arrays.asList(times));
        return new OneDayIdGenerator(0, workerId) {
            @Override
            protected long time() {
                // Polling only while more than one reading remains keeps the last reading for
                // every later call, so the deque never drains to null.
                return clock.size() > 1 ? clock.poll() : clock.peek();
            }
        };
    }

    @Test
    void burstInOneMillisecondGivesDistinctNineDigitIds() {
        OneDayIdGenerator generator = generator(1, 1_700_000_000_000L);
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            String id = generator.nextId();
            assertTrue(id.matches("\\d{9}"), id);
            ids.add(id);
        }
        assertEquals(1000, ids.size());
    }

    @Test
    void aDaysTradingGivesDistinctIds() {
        OneDayIdGenerator generator = generator(1, LongStream.rangeClosed(1, 100_000)
                .map(i -> 1_700_006_400_000L + i * 700L).boxed().toArray(Long[]::new));
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 100_000; i++) {
            ids.add(generator.nextId());
        }
        assertEquals(100_000, ids.size());
    }

    @Test
    void unmaskedWorkerIdKeepsNineDigits() {
        assertTrue(generator(-1L, 86_400_000L).nextId().matches("\\d{9}"));
    }

    @Test
    void clockMovingBackIsRefused() {
        OneDayIdGenerator generator = generator(1, 1_000L, 999L);
        generator.nextId();
        assertThrows(RuntimeException.class, generator::nextId);
    }
}
