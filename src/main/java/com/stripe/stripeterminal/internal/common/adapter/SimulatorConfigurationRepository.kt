package com.stripe.stripeterminal.internal.common.adapter

/** What the simulated readers do: the card that they read. */
internal class SimulatorConfigurationRepository {
    fun getSimulatorConfiguration(): SimulatorConfiguration = SimulatorConfiguration()
}

internal class SimulatorConfiguration(val simulatedCard: SimulatedCard = SimulatedCard())

/** The card a simulated reader reads, as the EMV data that the card hands over. */
internal class SimulatedCard(val emvBlob: EmvBlob = EmvBlob(VISA_EMV_BLOB)) {
    class EmvBlob(val blob: String)

    private companion object {
        /** A Visa test card: its application id and label, card number and expiry date. */
        const val VISA_EMV_BLOB = "4F07A0000000031010" + "500456495341" + "5A084111111111111111" + "5F2403301231"
    }
}
