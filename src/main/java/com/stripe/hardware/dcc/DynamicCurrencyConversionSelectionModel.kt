package com.stripe.hardware.dcc

/**
 * The dynamic currency conversion offer screen.
 */
class DynamicCurrencyConversionSelectionModel
