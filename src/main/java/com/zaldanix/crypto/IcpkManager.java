package com.zaldanix.crypto;

import com.zaldanix.transform.Transformer;

/** Hashes the data that the ICC public key's signed data covers, for comparison with its hash result. */
public interface IcpkManager extends Transformer {
}
