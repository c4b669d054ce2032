/*
 * Spring service bean that turns on scheduling and registers addAffiliationTask for the scheduler
 * to call on a fixed five-minute cron.
 */
package com.example.adventure.task;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
@EnableScheduling
public class RefreshInterfaceTypeTask {
    private static final Logger logger = LoggerFactory.getLogger(RefreshInterfaceTypeTask.class);

    /**
     * Cron fields are second, minute, hour, day, month, weekday, so this fires at second 0 of
     * minutes 0, 5, 10 and so on.
     */
    @Scheduled(cron = "0 0/5 * * * ?")
    public void addAffiliationTask(){

    }


}
