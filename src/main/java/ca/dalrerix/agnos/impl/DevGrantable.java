package ca.dalrerix.agnos.impl;

/** Told whether access to the device was granted. */
public interface DevGrantable {
    void onGrant();

    void onDeny();
}
