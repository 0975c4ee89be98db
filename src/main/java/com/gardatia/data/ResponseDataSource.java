/*
 * Returns a ResponseData for an integer index.
 */
package com.gardatia.data;

public interface ResponseDataSource {
    ResponseData get(int i);
}
