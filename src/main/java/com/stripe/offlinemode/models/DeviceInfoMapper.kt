/*
 * Converts the common-model device description into its REST API counterpart, one field at a time.
 * The public toApiDeviceInfo copies scalar fields straight across and hands nested objects
 * (hardware model, application model, location) to private converters. A nested object that is
 * null stays null in the output rather than becoming an empty API object. Hardware conversion goes
 * one level deeper: simulated and COTS hardware each have their own converter, and the COTS
 * converter serves both the top-level path and the simulated path.
 */
package com.stripe.offlinemode.models

import com.stripe.proto.api.rest.ApiApplicationModel
import com.stripe.proto.api.rest.ApiCOTSHardware
import com.stripe.proto.api.rest.ApiDeviceInfo
import com.stripe.proto.api.rest.ApiHardwareModel
import com.stripe.proto.api.rest.ApiLocation
import com.stripe.proto.api.rest.ApiPOSInfo
import com.stripe.proto.api.rest.ApiSimulatedHardware
import com.stripe.proto.api.rest.ApiUnknownHardware
import com.stripe.proto.model.common.ApplicationModel
import com.stripe.proto.model.common.COTSHardware
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.HardwareModel
import com.stripe.proto.model.common.Location
import com.stripe.proto.model.common.SimulatedHardware

/**
 * hardware_variant is read without a null check and sent as its enum constant name, so renaming a
 * constant changes the string the API receives; the other scalar fields pass through unchanged.
 */
internal fun DeviceInfo.toApiDeviceInfo(): ApiDeviceInfo = ApiDeviceInfo(
    device_class = this.device_class,
    device_uuid = this.device_uuid,
    hardware_model = this.hardware_model?.toApiHardwareModel(),
    app_model = this.app_model?.toApiApplicationModel(),
    device_ip = this.device_ip,
    host_hw_version = this.host_hw_version,
    host_os_version = this.host_os_version,
    hostname = this.hostname,
    connectivity_source = this.connectivity_source,
    bbpos_firmware = this.bbpos_firmware,
    bbpos_base_config = this.bbpos_base_config,
    bbpos_key_profile = this.bbpos_key_profile,
    bbpos_rom = this.bbpos_rom,
    stripe_config_hash = this.stripe_config_hash,
    location = this.location?.toApiLocation(),
    rom_version = this.rom_version,
    base_config_version = this.base_config_version,
    hardware_variant = this.hardware_variant.name,
    firmware_version = this.firmware_version,
)

/**
 * unknown_hardware and pos_info are rebuilt inline, keeping only hardware_description and
 * description; the verifone, bbpos and verifone third-party values are passed through unconverted,
 * so their types must already be what ApiHardwareModel accepts.
 */
private fun HardwareModel.toApiHardwareModel(): ApiHardwareModel =
    ApiHardwareModel(
        unknown_hardware = this.unknown_hardware?.let { ApiUnknownHardware(it.hardware_description) },
        verifone_hardware = this.verifone_hardware,
        pos_info = this.pos_info?.let { ApiPOSInfo(it.description) },
        bbpos_hardware = this.bbpos_hardware,
        simulated_hardware = this.simulated_hardware?.toApiSimulatedHardware(),
        cots_hardware = this.cots_hardware?.toApiCOTSHardware(),
        verifone_third_party_hardware = this.verifone_third_party_hardware
    )

/**
 * Mirrors the hardware-model converter without the unknown and POS fields, and reuses the COTS
 * converter so that a simulated COTS device maps the same way as a real one.
 */
private fun com.stripe.proto.model.common.SimulatedHardware.toApiSimulatedHardware(): ApiSimulatedHardware =
    ApiSimulatedHardware(
        verifone_hardware = this.verifone_hardware,
        bbpos_hardware = this.bbpos_hardware,
        cots_hardware = this.cots_hardware?.toApiCOTSHardware(),
        verifone_third_party_hardware = this.verifone_third_party_hardware
    )

/**
 * Copies name, model, manufacturer and mobile OS unchanged; a null cots_hardware never reaches
 * here because callers use ?.
 */
private fun COTSHardware.toApiCOTSHardware(): ApiCOTSHardware =
    ApiCOTSHardware(
        name = this.name,
        model = this.model,
        manufacturer = this.manufacturer,
        mobile_os = this.mobile_os
    )

private fun ApplicationModel.toApiApplicationModel(): ApiApplicationModel =
    ApiApplicationModel(
        app_id = this.app_id,
        app_version = this.app_version
    )

/**
 * Only the country is carried into ApiLocation.
 */
private fun Location.toApiLocation(): ApiLocation =
    ApiLocation(
        country = this.country
    )
