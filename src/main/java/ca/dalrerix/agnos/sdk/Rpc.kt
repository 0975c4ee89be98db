package ca.dalrerix.agnos.sdk

/** The command ids that open device events and requests from the native layer. */
object Rpc {
    enum class Cmd(val id: Byte) {
        RPC_CMDID_EVT_PCD_SET_FIELD(0x01),
        RPC_CMDID_REQ_PCD_DETECT(0x10),
        RPC_CMDID_REQ_PCD_REMOVE(0x11),
        RPC_CMDID_REQ_PCD_XCHNG(0x12)
    }
}
