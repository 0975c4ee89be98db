package com.stripe.jvmcore.factoryimage

/** Tells builds running from a factory image apart; no first-commit line asks it anything yet. */
class FactoryImageHelper
