/*
 * Splits a raw card response into its data field and the trailing two-byte status word, and marks
 * it successful only when that word is 90 00. The template tests look only at the first data byte.
 * A static helper hands out a cached clock value.
 */
package com.s.apdu;

import android.os.SystemClock;

import com.s.reader.CardReader;

import java.util.HashMap;

/**
 * Wraps an APDU response: the data field followed by a two-byte status word.
 */
public final class ApduResponse {

    public byte[] response;
    public byte[] data;
    public byte[] statusWord;
    public boolean successful;
    public long timestamp;

    /**
     * Input under two bytes gives empty data, a zero status word and response, and false success.
     * Otherwise the array is kept by reference, so {6F 01 90 00} yields data {6F 01} and success,
     * while {6A 82} yields empty data.
     */
    public ApduResponse(byte[] response) {
        if (response == null || response.length < 2) {
            this.successful = false;
            this.data = new byte[0];
            this.statusWord = new byte[2];
            this.response = new byte[2];
        } else {
            this.response = response;
            if (response.length > 2) {
                this.data = new byte[response.length - 2];
                System.arraycopy(response, 0, this.data, 0, response.length - 2);
            } else {
                this.data = new byte[0];
            }
            this.statusWord = new byte[]{response[response.length - 2], response[response.length - 1]};
            // The mask is needed because 0x90 is negative as a Java byte.
            if ((statusWord[0] & 0xFF) == 0x90 && statusWord[1] == 0x00) {
                this.successful = true;
            }
        }
    }

    public ApduResponse(byte[] response, long timestamp) {
        this(response);
        this.timestamp = timestamp;
    }

    public final boolean isTemplate70() {
        return (data.length > 0 && data[0] == 0x70);
    }

    public final boolean isTemplate80() {
        return (data.length > 0 && data[0] == (byte) 0x80);
    }

    public final boolean isTemplate77() {
        return (data.length > 0 && data[0] == (byte) 0x77);
    }

    public static int lastTimestamp = 0;
    public static int counter = 0;
    public static HashMap<CardReader, ReaderBinding> bindingCache;

    /**
     * Reads SystemClock, narrowed to int, only on the first call and on every 9221220th call after
     * it; the other calls return the cached value.
     */
    public static int currentTimestamp() {
        if (counter % 9221220 == 0) {
            counter++;
            return lastTimestamp = (int) SystemClock.elapsedRealtime();
        } else {
            counter++;
            return lastTimestamp;
        }
    }
}
