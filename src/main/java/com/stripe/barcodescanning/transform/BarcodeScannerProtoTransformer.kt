/*
 * Converts between the app's scan models and the generated proto messages, in both directions, so
 * a scan can be sent as a ScanBarcodeRequest and its ScanBarcodeResponse read back as a
 * ScanResult. The public extension functions handle whole requests, responses and scanner lists,
 * and delegate to private per-type mappers further down, which map enum constants one to one.
 * Proto values that are missing or marked invalid fall back to a default model value rather than
 * failing, so a proto-to-model-to-proto round trip can lose information. withProtoTransform runs
 * the full request, call and response sequence for one scan.
 */
package com.stripe.barcodescanning.transform

import com.stripe.barcodescanning.models.BarcodeFormat
import com.stripe.barcodescanning.models.ErrorCode
import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.barcodescanning.models.ScannerLocation
import com.stripe.barcodescanning.models.ScannerType
import com.stripe.proto.api.sdk.BarcodeFormat as ProtoBarcodeFormat
import com.stripe.proto.api.sdk.DiscoverScannersResponse
import com.stripe.proto.api.sdk.ScanBarcodeRequest
import com.stripe.proto.api.sdk.ScanBarcodeResponse
import com.stripe.proto.api.sdk.ScanOptions as ProtoScanOptions
import com.stripe.proto.api.sdk.ScanResult as ProtoScanResult
import com.stripe.proto.api.sdk.ScanResult.ErrorCode as ProtoErrorCode
import com.stripe.proto.api.sdk.ScannerInfo as ProtoScannerInfo
import com.stripe.proto.api.sdk.ScannerLocation as ProtoScannerLocation
import com.stripe.proto.api.sdk.ScannerType as ProtoScannerType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Extension function to transform a ScanOptions object to a ScanBarcodeRequest object.
 */
public fun ScanOptions.toProtoRequest(): ScanBarcodeRequest = ScanBarcodeRequest(
  options = this.toProtoScanOptions()
)

/**
 * Extension function to transform a ScanBarcodeResponse object to a ScanResult object.
 */
public fun ScanBarcodeResponse.toScanResult(): ScanResult = scan_result?.toScanResult()
  ?: ScanResult.Failure(
    errorCode = ErrorCode.GENERIC_ERROR,
    message = "No scan result in response"
  )

/**
 * Extension function to transform a ScanBarcodeRequest object to a ScanOptions object.
 */
public fun ScanBarcodeRequest.toScanOptions(): ScanOptions? = options?.toScanOptions()

/**
 * Extension function to transform a ScanResult object to a ScanBarcodeResponse object.
 */
public fun ScanResult.toProtoResponse(): ScanBarcodeResponse = ScanBarcodeResponse(
  scan_result = this.toProtoScanResult()
)

/**
 * Extension function to transform a DiscoverScannersResponse object to a list of ScannerInfo objects.
 */
public fun DiscoverScannersResponse.toScannerInfoList(): List<ScannerInfo> = scanners.map {
  // Keeps the proto list's order; an empty scanners list gives an empty result.
  it.toScannerInfo()
}

/**
 * Extension function to transform a list of ScannerInfo objects to a DiscoverScannersResponse object.
 */
public fun List<ScannerInfo>.toProtoDiscoverScannersResponse(): DiscoverScannersResponse = DiscoverScannersResponse(
  scanners = this.map { it.toProtoScannerInfo() }
)

/**
 * Extension function to transform a proto ScannerInfo object to a model ScannerInfo object.
 */
public fun ProtoScannerInfo.toScannerInfo(): ScannerInfo =
  ScannerInfo(
    type = this.type.toScannerType(),
    location = this.location.toScannerLocation(),
    supportedFormats = supported_formats.map { it.toBarcodeFormat() }.toSet(),
    hasLight = has_light
  )

/**
 * The formats set becomes a list in the set's iteration order, and the Duration is cut to whole
 * milliseconds, so 1500 microseconds is sent as 1.
 */
private fun ScanOptions.toProtoScanOptions(): ProtoScanOptions = ProtoScanOptions(
  scanners = this.scanners.map { it.toProtoScannerInfo() },
  formats = this.formats.map { it.toProtoBarcodeFormat() },
  show_controls = this.showControls,
  enable_light = this.enableLight,
  timeout_ms = this.timeoutMs.inWholeMilliseconds
)

/**
 * Inverse of toProtoScanOptions, with a dedup step on formats.
 */
private fun ProtoScanOptions.toScanOptions(): ScanOptions {
  // Duplicate proto formats collapse through toSet, so [QR_CODE, QR_CODE] becomes a one-element
  // set; timeout_ms 2500 becomes a 2.5-second Duration.
  return ScanOptions(
    scanners = this.scanners.map { it.toScannerInfo() },
    formats = this.formats.map { it.toBarcodeFormat() }.toSet(),
    showControls = this.show_controls,
    enableLight = this.enable_light,
    timeoutMs = this.timeout_ms.toDuration(DurationUnit.MILLISECONDS)
  )
}

/**
 * Used both for discovery responses and for the scanners inside scan options, so a change here
 * affects both paths.
 */
private fun ScannerInfo.toProtoScannerInfo() = ProtoScannerInfo(
  type = this.type.toProtoScannerType(),
  location = this.location.toProtoScannerLocation(),
  supported_formats = this.supportedFormats.map { it.toProtoBarcodeFormat() },
  has_light = this.hasLight
)

/**
 * Reads the result fields in a fixed order and returns on the first non-null one, so if several
 * were set, success would win over failure.
 */
private fun ProtoScanResult.toScanResult(): ScanResult = when {
  // The `!!` repeats the null check just made on the same property.
  this.success != null -> ScanResult.Success(
    data = this.success!!.scan_data,
    format = this.success!!.format.toBarcodeFormat()
  )

  // The canceled marker messages carry no data; only their presence matters.
  this.user_canceled != null -> ScanResult.UserCanceled
  this.canceled != null -> ScanResult.Canceled
  this.timeout != null -> ScanResult.Timeout
  // The proto error code goes through toErrorCode, so ERROR_CODE_INVALID arrives here as
  // GENERIC_ERROR.
  this.failure != null -> ScanResult.Failure(
    errorCode = this.failure!!.error_code.toErrorCode(),
    message = this.failure!!.message
  )

  else -> ScanResult.Failure(
    errorCode = ErrorCode.GENERIC_ERROR,
    message = "Unknown scan result type"
  )
}

/**
 * Each ScanResult case fills exactly one field of the proto message, which matches the
 * first-non-null reading in ProtoScanResult.toScanResult.
 */
private fun ScanResult.toProtoScanResult() = when (this) {
  is ScanResult.Success -> ProtoScanResult(
    success = ProtoScanResult.Success(
      scan_data = this.data,
      format = this.format.toProtoBarcodeFormat()
    )
  )

  is ScanResult.UserCanceled -> ProtoScanResult(
    user_canceled = ProtoScanResult.UserCanceled()
  )

  is ScanResult.Canceled -> ProtoScanResult(
    canceled = ProtoScanResult.Canceled()
  )

  is ScanResult.Timeout -> ProtoScanResult(
    timeout = ProtoScanResult.Timeout()
  )

  is ScanResult.Failure -> ProtoScanResult(
    failure = ProtoScanResult.Failure(
      error_code = this.errorCode.toProtoErrorCode(),
      message = this.message
    )
  )
}

/**
 * This when has no else branch, so a new constant in the proto enum stops compilation until it is
 * mapped here.
 */
private fun ProtoScannerType.toScannerType(): ScannerType = when (this) {
  ProtoScannerType.CAMERA -> ScannerType.CAMERA
  // An invalid scanner type falls back to CAMERA, so it cannot be told apart from a real camera
  // after conversion.
  ProtoScannerType.SCANNER_TYPE_INVALID -> ScannerType.CAMERA
}

private fun ScannerType.toProtoScannerType(): ProtoScannerType = when (this) {
  ScannerType.CAMERA -> ProtoScannerType.CAMERA
}

private fun ScannerLocation.toProtoScannerLocation(): ProtoScannerLocation = when (this) {
  ScannerLocation.BOTTOM -> ProtoScannerLocation.BOTTOM
  ScannerLocation.FRONT -> ProtoScannerLocation.FRONT
  ScannerLocation.REAR -> ProtoScannerLocation.REAR
  ScannerLocation.TOP -> ProtoScannerLocation.TOP
}

private fun ProtoScannerLocation.toScannerLocation(): ScannerLocation = when (this) {
  ProtoScannerLocation.BOTTOM -> ScannerLocation.BOTTOM
  ProtoScannerLocation.FRONT -> ScannerLocation.FRONT
  ProtoScannerLocation.REAR -> ScannerLocation.REAR
  ProtoScannerLocation.TOP -> ScannerLocation.TOP
  // An invalid location becomes REAR; converting it back sends REAR, not the invalid value.
  ProtoScannerLocation.SCANNER_LOCATION_INVALID -> ScannerLocation.REAR
}

/**
 * Maps each model format to the proto constant of the same name; ALL_FORMATS is sent as a real
 * value here.
 */
private fun BarcodeFormat.toProtoBarcodeFormat(): ProtoBarcodeFormat = when (this) {
  BarcodeFormat.ALL_FORMATS -> ProtoBarcodeFormat.ALL_FORMATS
  BarcodeFormat.CODE_39 -> ProtoBarcodeFormat.CODE_39
  BarcodeFormat.CODE_93 -> ProtoBarcodeFormat.CODE_93
  BarcodeFormat.CODE_128 -> ProtoBarcodeFormat.CODE_128
  BarcodeFormat.CODABAR -> ProtoBarcodeFormat.CODABAR
  BarcodeFormat.DATA_MATRIX -> ProtoBarcodeFormat.DATA_MATRIX
  BarcodeFormat.EAN_8 -> ProtoBarcodeFormat.EAN_8
  BarcodeFormat.EAN_13 -> ProtoBarcodeFormat.EAN_13
  BarcodeFormat.ITF -> ProtoBarcodeFormat.ITF
  BarcodeFormat.QR_CODE -> ProtoBarcodeFormat.QR_CODE
  BarcodeFormat.UPC_A -> ProtoBarcodeFormat.UPC_A
  BarcodeFormat.UPC_E -> ProtoBarcodeFormat.UPC_E
  BarcodeFormat.PDF_417 -> ProtoBarcodeFormat.PDF_417
  BarcodeFormat.AZTEC -> ProtoBarcodeFormat.AZTEC
}

private fun ProtoBarcodeFormat.toBarcodeFormat(): BarcodeFormat = when (this) {
  ProtoBarcodeFormat.ALL_FORMATS -> BarcodeFormat.ALL_FORMATS
  ProtoBarcodeFormat.CODE_39 -> BarcodeFormat.CODE_39
  ProtoBarcodeFormat.CODE_93 -> BarcodeFormat.CODE_93
  ProtoBarcodeFormat.CODE_128 -> BarcodeFormat.CODE_128
  ProtoBarcodeFormat.CODABAR -> BarcodeFormat.CODABAR
  ProtoBarcodeFormat.DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
  ProtoBarcodeFormat.EAN_8 -> BarcodeFormat.EAN_8
  ProtoBarcodeFormat.EAN_13 -> BarcodeFormat.EAN_13
  ProtoBarcodeFormat.ITF -> BarcodeFormat.ITF
  ProtoBarcodeFormat.QR_CODE -> BarcodeFormat.QR_CODE
  ProtoBarcodeFormat.UPC_A -> BarcodeFormat.UPC_A
  ProtoBarcodeFormat.UPC_E -> BarcodeFormat.UPC_E
  ProtoBarcodeFormat.PDF_417 -> BarcodeFormat.PDF_417
  ProtoBarcodeFormat.AZTEC -> BarcodeFormat.AZTEC
  // An invalid proto format becomes ALL_FORMATS, which widens rather than narrows the format set
  // of a converted option.
  ProtoBarcodeFormat.BARCODE_FORMAT_INVALID -> BarcodeFormat.ALL_FORMATS
}

/**
 * Only ERROR_CODE_INVALID is remapped; every other proto code keeps its name.
 */
private fun ProtoErrorCode.toErrorCode() = when (this) {
  ProtoErrorCode.INVALID_REQUEST -> ErrorCode.INVALID_REQUEST
  ProtoErrorCode.GENERIC_ERROR -> ErrorCode.GENERIC_ERROR
  ProtoErrorCode.SCANNER_UNAVAILABLE -> ErrorCode.SCANNER_UNAVAILABLE
  ProtoErrorCode.SCANNER_NOT_FOUND -> ErrorCode.SCANNER_NOT_FOUND
  ProtoErrorCode.UNSUPPORTED_DEVICE -> ErrorCode.UNSUPPORTED_DEVICE
  // GENERIC_ERROR is also the code used when a response has no result or an unknown one, so
  // callers cannot tell these cases apart.
  ProtoErrorCode.ERROR_CODE_INVALID -> ErrorCode.GENERIC_ERROR
}

/**
 * The model enum has no invalid constant, so the proto side never receives ERROR_CODE_INVALID from
 * this mapper.
 */
private fun ErrorCode.toProtoErrorCode() = when (this) {
  ErrorCode.INVALID_REQUEST -> ProtoErrorCode.INVALID_REQUEST
  ErrorCode.GENERIC_ERROR -> ProtoErrorCode.GENERIC_ERROR
  ErrorCode.SCANNER_UNAVAILABLE -> ProtoErrorCode.SCANNER_UNAVAILABLE
  ErrorCode.SCANNER_NOT_FOUND -> ProtoErrorCode.SCANNER_NOT_FOUND
  ErrorCode.UNSUPPORTED_DEVICE -> ProtoErrorCode.UNSUPPORTED_DEVICE
}

/**
 * Converts the scan options to a proto request, runs [block] with it and converts
 * the proto response back to a [ScanResult].
 *
 * @param scanOptions The scan options to be used when scanning the barcode.
 * @param block Performs the scan for the given request and returns the response.
 */
public fun withProtoTransform(
  scanOptions: ScanOptions,
  block: (ScanBarcodeRequest) -> ScanBarcodeResponse
): ScanResult {
  // The request is built before block runs, so any mapping work happens outside the scan call.
  val request = scanOptions.toProtoRequest()
  // block is called once and synchronously; an exception it throws is not caught here and reaches
  // the caller of withProtoTransform.
  val response = block.invoke(request)
  // A response without a scan_result becomes a GENERIC_ERROR failure instead of a null.
  return response.toScanResult()
}
