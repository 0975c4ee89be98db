package com.pelvinex.vac.tc.emvconverter;

import java.util.HashMap;

/** One transaction handed to the thin client: its input, its reader, and what the client answers. */
public class Transaction {
    public String amount;
    public String transactionType;
    public EmvReader emvReader;
    /** The cardholder verification asked for, or null. */
    public String cvm;
    public String finalStatus;
    /** Result data objects by tag. */
    public HashMap<String, byte[]> resultTlv = new HashMap<>();
}
