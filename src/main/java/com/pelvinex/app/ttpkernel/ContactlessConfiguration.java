/*
 * Holds one shared set of contactless settings, reached through getInstance: a map of terminal
 * data keyed by string and a list of CA key byte arrays. Each method first advances the shared
 * static step counters and picks a branch by their parity. stepCurrent must be even for the return
 * paths in getInstance, getTerminalData, setCAKeys and clear, and stepLast must be odd for
 * getCAKeys. The counters start at 0 and 1, and every update below keeps those parities, so calls
 * in any order reach their return.
 */
package com.pelvinex.app.ttpkernel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContactlessConfiguration {

    // step counters; their parity selects the guarded branches below
    private static int stepFirst;
    private static int stepSecond;
    private static int stepCurrent;
    private static int stepLast;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ContactlessConfiguration instance = null;
    /**
     * Starts empty in the constructor and is merged into by setTerminalData, never replaced.
     */
    private HashMap<String, byte[]> terminalData;
    /**
     * Stays null until setCAKeys runs, so getCAKeys can return null.
     */
    private List<byte[]> caKeys;

    static {
        stepFirst = 0;
        stepSecond = 1;
        stepCurrent = 0;
        stepLast = 1;
        instance = null;
        // With stepSecond 1 this is 94, which is even, so the switch takes case 1 and class
        // initialisation completes.
        int step = stepSecond + 93;
        stepFirst = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int trap = 0 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    private ContactlessConfiguration() {
        this.terminalData = new HashMap<>();
    }

    public static ContactlessConfiguration getInstance() {
        int zero = 2 % 2;
        int step = stepCurrent + 47;
        stepLast = step % 128;
        int parity = step % 2;
        // The first call builds the instance, and later calls return the same object.
        if (instance == null) {
            instance = new ContactlessConfiguration();
        }
        ContactlessConfiguration result = instance;
        int nextStep = stepCurrent + 49;
        stepLast = nextStep % 128;
        // With stepCurrent 0, nextStep is 49, which is odd, so the selector is 94 and the method
        // returns; an odd stepCurrent would select 20 and throw a NullPointerException.
        switch (nextStep % 2 == 0 ? 20 : 94) {
            case 20:
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return result;
        }
    }

    public HashMap<String, byte[]> getTerminalData() {
        int zero = 2 % 2;
        int step = stepCurrent + 113;
        stepLast = step % 128;
        // With stepCurrent 0 the step is 113, which is odd, so the default branch runs; it returns
        // the live map, so caller edits change the stored settings.
        switch (step % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    HashMap<String, byte[]> terminalData = this.terminalData;
                    int nextStep = stepCurrent + 113;
                    stepLast = nextStep % 128;
                    int parity = nextStep % 2;
                    return terminalData;
                }
        }
    }

    public void setTerminalData(HashMap<String, byte[]> map) {
        int zero = 2 % 2;
        int step = stepCurrent + 27;
        stepLast = step % 128;
        int parity = step % 2;
        // Copies each entry into the existing map, overwriting equal keys and keeping keys the
        // argument lacks; from stepCurrent 0, stepLast becomes 27, each entry sets stepCurrent to
        // 58 and the end sets it to 132 % 128 = 4, which is still even.
        Iterator<Map.Entry<String, byte[]>> iterator = map.entrySet().iterator();
        while (true) {
            switch (iterator.hasNext() ? 0 : 1) {
                case 0:
                    {
                        int loopStep = stepLast + 31;
                        stepCurrent = loopStep % 128;
                        int loopParity = loopStep % 2;
                        Map.Entry<String, byte[]> entry = iterator.next();
                        this.terminalData.put(entry.getKey(), entry.getValue());
                        continue;
                    }
                default:
                    {
                        int endStep = stepLast + 105;
                        stepCurrent = endStep % 128;
                        int endParity = endStep % 2;
                        return;
                    }
            }
        }
    }

    public List<byte[]> getCAKeys() {
        int zero = 2 % 2;
        // With stepLast 1 the step is 32, parity 0, so the default runs; stepCurrent 32 plus 11
        // gives 43, odd, so caKeys is returned.
        int step = stepLast + 31;
        stepCurrent = step % 128;
        int parity = step % 2;
        switch (parity != 0 ? 1 : 0) {
            case 1:
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    List<byte[]> caKeys = this.caKeys;
                    int nextStep = stepCurrent + 11;
                    stepLast = nextStep % 128;
                    switch (nextStep % 2 == 0 ? 0 : 1) {
                        case 0:
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            return caKeys;
                    }
                }
        }
    }

    public void setCAKeys(List<byte[]> caKeys) {
        int zero = 2 % 2;
        int step = stepCurrent + 93;
        stepLast = step % 128;
        // With stepCurrent even the step is odd, giving 87, so the caller's list reference is
        // stored as is and the method returns.
        switch (step % 2 == 0 ? 37 : 87) {
            case 87:
                this.caKeys = caKeys;
                return;
            default:
                this.caKeys = caKeys;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    public void clear() {
        int zero = 2 % 2;
        int step = stepCurrent + 121;
        stepLast = step % 128;
        int parity = step % 2;
        // Empties both collections in place; because caKeys holds the caller's list, that list
        // empties too, and the null check covers the case where setCAKeys was never called.
        this.terminalData.clear();
        if (this.caKeys != null) {
            this.caKeys.clear();
        }
        // The nextStep here is odd while stepCurrent is even, so the plain return is taken.
        int nextStep = stepCurrent + 81;
        stepLast = nextStep % 128;
        switch (nextStep % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int trap = 16 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return;
        }
    }
}
