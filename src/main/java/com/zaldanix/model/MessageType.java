package com.zaldanix.model;

import com.s.ids.Identifier;

/** The SDK a message goes to, by which its message builder is found; equal to that SDK's id. */
public class MessageType extends Identifier {
    public MessageType(Identifier sdkId) {
        super(sdkId.space, sdkId.name);
    }
}
