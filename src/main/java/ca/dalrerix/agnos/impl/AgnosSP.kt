/*
 * Wraps the native agnos library behind two calls: init hands a path and parameter bytes to the
 * native a1, and dispatch forwards a Module, a Command and input bytes to the native a2 and
 * returns its bytes. The library is loaded in the companion initializer, before either external
 * function can run.
 */
package ca.dalrerix.agnos.impl

internal class AgnosSP {

    companion object {

        // Loads the 'agnos' native library when the class is initialized.
        init {
            System.loadLibrary("agnos")
        }
    }

    /**
     * Returns whatever a1 returns, which is Unit, so any failure can only surface as an exception.
     */
    fun init(path: String, params: Array<Byte>) = a1(path, params)
    fun dispatch(mod: Module, cmd: Command, input: Array<Byte>): Array<Byte> = a2(mod, cmd, input)

    /**
     * iD holds the module's integer code, from 0x20 to 0x22.
     */
    enum class Module(val iD : Int) {
        ASP_MODULE_STACK(0x20),
        ASP_MODULE_CONFIG(0x21),
        ASP_MODULE_PAYMENT(0x22);
    }

    /**
     * Codes repeat between the configuration group and the payment group (ASP_CFG_ID_L2_CFG and
     * ASP_PAY_CMD_GET_VERSION are both 0), so iD alone does not tell two constants apart.
     */
    enum class Command(val iD : Int) {
        ASP_CFG_ID_L2_CFG(0x0000),
        ASP_CFG_ID_TERMINAL(0x0080),
        ASP_CFG_ID_CONTACT(0x0081),
        ASP_CFG_ID_CONTACTLESS(0x0082),
        ASP_CFG_ID_CAKEYS(0x0083),
        ASP_CFG_ID_REVOK(0x0084),
        ASP_CFG_ID_DRL_VISA(0x0093),// DRL table for Visa
        ASP_CFG_ID_DRL_AMEX(0x0094),// DRL table for AMEX
        ASP_CFG_ID_RUPAY_KEYS(0x0095),
        ASP_CFG_ID_EXCEPTION(0x00A0),// Exception file
        ASP_CFG_ID_PURE_RTVL_TMPL(0x00A1),
        ASP_CFG_ID_PURE_UPDT_TMPL(0x00A2),
        ASP_CFG_ID_PURE_TERM_TRX(0x00A3),

        ASP_PAY_CMD_GET_VERSION(0x000),// get ASP payment version
        ASP_PAY_CMD_SET_PARAMS(0x001),
        ASP_PAY_CMD_GET_PARAMS(0x002),
        ASP_PAY_CMD_START_TXN(0x003),
        ASP_PAY_CMD_COMPLETE_TXN(0x004),
        ASP_PAY_CMD_RESUME_TXN(0x005),
        ASP_PAY_CMD_STOP_TXN(0x006),
        ASP_PAY_CMD_CLOSE_TXN(0x007),
        ASP_PAY_CMD_SET_DATA(0x008),
        ASP_PAY_CMD_GET_DATA(0x009),
        ASP_PAY_CMD_CALLBACK(0x00A),
    }

    private external fun a1(path: String, params: Array<Byte>)
    private external fun a2(mod: Module, cmd: Command, input: Array<Byte>): Array<Byte>
}
