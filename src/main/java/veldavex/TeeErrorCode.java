package veldavex;

/**
 * A set of error codes used by the {@link SecurityGuard} in order to transmit events
 */
public enum TeeErrorCode {

	/**
	 * Every code is negative, so none collides with the touch codes 1 to 3 sent through the same
	 * queueEvent call.
	 */
	TEE_ERROR_GENERIC(-65536),
	TEE_ERROR_CANCEL(-65534),
	TEE_ERROR_BAD_STATE(-65529),
	TEE_ERROR_DEVELOPER_MODE_ENABLED(-4096),
	TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED(-4095),
	TEE_ERROR_ACCESSIBILITY_ENABLED(-4094),
	TEE_ERROR_FLAG_SECURE_DISABLED(-4093),
	TEE_ERROR_LOST_FOCUS(-4092),
	TEE_ERROR_SCREEN_RECORDING_DETECTED(-4091),
	TEE_ERROR_WINDOW_OBSCURED(-4090),
	TEE_ERROR_WINDOW_PARTIALLY_OBSCURED(-4089),
	TEE_ERROR_UNKNOWN(-1);

	/**
	 * The numeric code for the error
	 */
	private int code;

	/**
	 * @return the numeric code for the error
	 */
	public int getCode() {
		return code;
	}

	/**
	 * Constructor
	 * @param code the numeric code for the error
	 */
	TeeErrorCode(int code) {
		this.code = code;
	}
}
