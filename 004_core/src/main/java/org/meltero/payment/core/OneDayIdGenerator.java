/*
 * Produces 9-digit decimal IDs from a counter that restarts each UTC day. nextId first runs
 * nextIncId, which only advances lastTime through a per-millisecond sequence. It then uses that
 * time to detect a new day and to set a time-of-day floor for the counter. The counter is packed
 * with the data center and worker IDs, reduced mod 1e9, then multiplied by a fixed factor mod 1e9
 * to scatter it. Both methods lock the instance, so the shared fields change together.
 */
package org.meltero.payment.core;

import com.google.common.base.Strings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按天生成的9位Id
 */
public class OneDayIdGenerator {

    private final static Logger log = LoggerFactory.getLogger(OneDayIdGenerator.class);

    private static final long TIMESTAMP_BIT = 26L;
    private static final long DATA_CENTER_BIT = 5L;
    private static final long WORKER_BIT = 5L;
    private static final long SEQUENCE_BIT = 10L;

    private static final long TIMESTAMP_MASK = (1L << TIMESTAMP_BIT) - 1L; // 2 ^ 26 - 1 = 67108863
    private static final long DATA_CENTER_MASK = (1L << DATA_CENTER_BIT) - 1L;  // 2 ^ 5 - 1 = 31
    private static final long WORKER_MASK = (1L << WORKER_BIT) - 1L;   // 2 ^ 5 - 1 = 31
    private static final long SEQUENCE_MASK = (1L << SEQUENCE_BIT) - 1L;   // 2 ^ 10 - 1 = 1023

    private static final long TIMESTAMP_SHIFT = DATA_CENTER_BIT + WORKER_BIT + SEQUENCE_BIT;
    private static final long DATA_CENTER_SHIFT = WORKER_BIT + SEQUENCE_BIT;
    private static final long WORKER_SHIFT = SEQUENCE_BIT;
    /**
     * Millisecond of the last call to nextIncId; nextId reads it to get the day and the counter
     * floor.
     */
    private long lastTime = -1L;
    private long dataCenterId;
    private long workerId;
    private long sequence = 0L;
    /**
     * 当前的天(自1970-01-01起的天数)与当天最后发出的计数
     */
    private long day = -1L;
    private long count = 0L;


    /**
     * Each ID takes 5 bits, so values 0 to 31 fit without spilling into a neighbouring field.
     */
    public OneDayIdGenerator(long dataCenterId, long workerId) {
        this.dataCenterId = dataCenterId;
        this.workerId = workerId;
    }

    /**
     * Clock read by nextIncId and nextTime; a subclass may override it.
     */
    protected long time() {
        return System.currentTimeMillis();
    }

    protected long nextTime() {
        long timestamp = time();
        // Busy-waits until the clock moves past lastTime.
        while (timestamp <= lastTime) {
            timestamp = time();
        }
        return timestamp;
    }

    private synchronized long nextIncId() {

        long now = time();

        // An earlier clock throws instead of reusing a millisecond that already issued IDs.
        if (now < lastTime) {
            throw new RuntimeException("Clock moved backwards.  Refusing to generate id");
        }

        // 同一个毫秒
        if (now == lastTime) {
            // 序号自增并与sequence_mask做与运算，如果结果为零，说明已经没有可用序号了
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // 如果已经没有可用序号，就等待至下一个毫秒
            if (sequence == 0) {
                // Reached after 1024 IDs in one millisecond (1023 + 1 masks to 0); the new
                // millisecond starts at sequence 0.
                now = nextTime();
            }

        } else {
            // 换了毫秒的话，序号重新从0开始
            sequence = 0L;
        }

        // 记录最后一次的时间戳
        lastTime = now;

        // 只保留一天内的毫秒数
        long time = (now % 86400000L);

        // 时间戳,数据中心，机器ID和序列号四部分组成ID
        return (time << TIMESTAMP_SHIFT) | (dataCenterId << DATA_CENTER_SHIFT) | (workerId << WORKER_SHIFT) | sequence;
    }

    public synchronized String nextId() {
        // 增加序列 并杂糅Id
        nextIncId();
        // 换了一天的话，计数重新开始
        if (lastTime / 86400000L != day) {
            day = lastTime / 86400000L;
            // Set to -1 so that count + 1 below starts the new day at 0 or at the time floor.
            count = -1L;
        }
        // 计数随时间前进(每台机器每天976562个，约88毫秒一个，更快时向后借用)，重启后从当时的时间接着计；
        // 与数据中心、机器ID拼成的值在1e9内各不相同，乘以与1e9互质的数后取余仍各不相同，只是被打散
        count = Math.max(count + 1, lastTime % 86400000L * 976562L / 86400000L);
        // The low 10 bits hold the data center and worker IDs, with count above them; floorMod
        // keeps the result in 0 to 999,999,999.
        long id = Math.floorMod((count << (DATA_CENTER_BIT + WORKER_BIT)) | (dataCenterId << WORKER_BIT) | workerId,
                1000000000L);
        // 保留9位
        id = id * 387420489L % 1000000000L;

        // Pads to exactly 9 digits, e.g. 42 becomes "000000042".
        return Strings.padStart(String.valueOf(id), 9, '0');
    }
}
