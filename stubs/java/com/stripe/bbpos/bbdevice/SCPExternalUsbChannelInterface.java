// Stand-in for the BBPOS device library's SCPExternalUsbChannelInterface: the channel through which
// the library talks to a reader over a USB link that the app owns. Only the members that the
// project implements or calls are here.
package com.stripe.bbpos.bbdevice;

public interface SCPExternalUsbChannelInterface {
  enum DisconnectReason {
    READER_DISCONNECTED,
    STAND_DISCONNECTED,
    REQUESTED,
    READER_RESET,
    READ_ERROR,
    WRITE_ERROR,
  }

  interface DataCompletionInterface {
    void completion(byte[] data, String errorMessage);
  }

  interface ErrorCompletionInterface {
    void completion(String errorMessage);
  }

  interface DidDisconnectWithReasonInterface {
    void didDisconnectWithReason(DisconnectReason reason);
  }

  int getVendorId();

  void setVendorId(int id);

  int getProductId();

  void setProductId(int id);

  int getPacketSize();

  void setPacketSize(int size);

  int getPollingIntervalMs();

  void setPollingIntervalMs(int intervalMs);

  int getReadWriteTimeoutMs();

  void setReadWriteTimeoutMs(int timeoutMs);

  void readData(DataCompletionInterface onCompleteCallback);

  void writeData(byte[] data, ErrorCompletionInterface onErrorCallback);

  void disconnectWithReason(DisconnectReason reason);

  void setListener(DidDisconnectWithReasonInterface disconnectListener);
}
