/*
 * Marker type shared by the background executor, its delegates and ExecutorProvider.
 */
package com.s.hn;

public interface JobExecutor {

}
