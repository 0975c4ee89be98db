// Stand-in for the BBPOS device library's BBDeviceController, the driver of a physical card
// reader. No registry serves the library and no reader is attached here: every command is
// accepted and nothing answers. Only the members that the project calls are here.
package com.stripe.bbpos.bbdevice;

import android.bluetooth.BluetoothDevice;
import android.graphics.Rect;
import java.util.Hashtable;
import java.util.List;

public class BBDeviceController {
  public enum DisconnectReason { UNKNOWN }

  public enum ReadRSSIResult { SUCCESS }

  /** The callbacks through which the reader answers. */
  public interface BBDeviceControllerListener {
    void onBTReturnScanResults(List<BluetoothDevice> devices);

    void onBTConnected(BluetoothDevice device);

    void onBTDisconnected(DisconnectReason reason, String message);

    void onSerialConnected();

    void onSerialDisconnected(DisconnectReason reason, String message);

    void onSerialReset(DisconnectReason reason, String message);

    void onBTScanStopped();

    void onBTScanTimeout();

    void onBTRequestPairing();

    void onBarcodeReaderConnected();

    void onReturnBarcode(String barcode);

    void onBarcodeReaderDisconnected();

    void onBTDidUpdateState(int state, int status);

    void onBTReturnReadRSSIResult(ReadRSSIResult result, int rssi, String message);
  }

  public void connectBT(BluetoothDevice device) {}

  public void disconnectBT() {}

  public void startSerial() {}

  public void stopSerial() {}

  public void startBTScan(String[] deviceNames, int scanTimeout) {}

  public void stopBTScan() {}

  public void readRSSI() {}

  public void setPinPadButtons(Hashtable<String, Rect> buttons) {}
}
