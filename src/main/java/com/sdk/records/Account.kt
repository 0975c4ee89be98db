package com.sdk.records

import com.sdk.readdata.AflEntry

/** The records read for one entry of the Application File Locator, in record order. */
class Account(val entry: AflEntry, val records: List<Record>)
