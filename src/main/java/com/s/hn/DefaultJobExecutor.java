package com.s.hn;

/**
 * Default delegate of {@link BackgroundExecutor}.
 */
public class DefaultJobExecutor implements JobExecutor {

}
