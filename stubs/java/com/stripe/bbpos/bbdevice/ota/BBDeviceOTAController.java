// Stand-in for the BBPOS device library's over-the-air update controller. No first-commit line
// calls any of its members; it is only handed on.
package com.stripe.bbpos.bbdevice.ota;

public class BBDeviceOTAController {}
