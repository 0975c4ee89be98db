package com.stripe.hardware.manualentry

/**
 * A screen of manual card entry.
 */
sealed class ManualEntryModel

class PanEntryModel : ManualEntryModel()

class ZipCodeEntryModel : ManualEntryModel()

class ExpiryDateModel : ManualEntryModel()

class CvvModel : ManualEntryModel()

class ConfirmDetailsModel : ManualEntryModel()

/**
 * Manual entry failed on the reader.
 */
class ManualEntryFailureModel : ManualEntryModel()

/**
 * What the customer entered, or did, on a manual entry screen.
 */
class ManualEntryResult
