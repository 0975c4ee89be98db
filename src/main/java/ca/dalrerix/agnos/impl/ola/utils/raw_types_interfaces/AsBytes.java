package ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces;

/** A value handed to the native kernel as raw bytes. */
public interface AsBytes {
    byte[] asBytes();
}
