package com.example.adventure.util;

/**
 * 雪花算法id: 41位毫秒时间戳 + 5位数据中心 + 5位机器 + 12位序列
 */
public class SnowflakeIdWorker {

    private static final long EPOCH = 1577836800000L;

    private static final long MAX_SEQUENCE = 4095L;

    // 每次调用都会新建实例，时间戳和序列为所有实例共用，id才不会重复
    private static long lastTimestamp = -1L;

    private static long sequence = 0L;

    private final long workerId;

    private final long datacenterId;

    public SnowflakeIdWorker(long workerId, long datacenterId) {
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    public long nextId() {
        synchronized (SnowflakeIdWorker.class) {
            long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
            if (timestamp > lastTimestamp) {
                sequence = 0L;
            } else if (++sequence > MAX_SEQUENCE) {
                // 同一毫秒的序列用完，顺延到下一毫秒
                timestamp++;
                sequence = 0L;
            }
            lastTimestamp = timestamp;
            return ((timestamp - EPOCH) << 22) | (datacenterId << 17) | (workerId << 12) | sequence;
        }
    }
}
