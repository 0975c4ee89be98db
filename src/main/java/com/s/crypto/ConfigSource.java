package com.s.crypto;

/** Gives the terminal configuration stored under an id. */
public interface ConfigSource {
    byte[] getTerminalConfig(int id) throws Exception;
}
