package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

/** Data containers read from the card, kept in read order. */
internal interface ContainerStorage {
    fun add(content: ContainerContent)

    fun snapshot(): List<ContainerContent>
}
