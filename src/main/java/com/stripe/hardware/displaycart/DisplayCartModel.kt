package com.stripe.hardware.displaycart

/**
 * The cart screen.
 */
class DisplayCartModel
