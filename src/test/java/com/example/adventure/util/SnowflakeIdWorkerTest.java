package com.example.adventure.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SnowflakeIdWorkerTest {

    @Test
    void newWorkersStillGiveRisingIds() {
        long last = 0;
        for (int i = 0; i < 10000; i++) {
            long id = new SnowflakeIdWorker(1, 1).nextId();
            assertTrue(id > last);
            last = id;
        }
    }
}
