package com.stripe.forms

import com.stripe.forms.validation.CollectInputsSdkParametersValidator

/** Makes the results of a simulated reader's forms, from parameters that [validator] checks. */
class SimulatedReaderResultMaker(val validator: CollectInputsSdkParametersValidator)
