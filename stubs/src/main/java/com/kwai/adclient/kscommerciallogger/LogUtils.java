// Stand-in for the Kuaishou ad SDK commercial logger (com.kwai.adclient.kscommerciallogger), a vendor SDK no
// registry serves: the types the app copy of CommercialLogger uses. Only the members it calls.
package com.kwai.adclient.kscommerciallogger;

/** Checks of event parts before they are logged. */
public final class LogUtils {
    private LogUtils() {
    }

    /** true when the part is present. */
    public static boolean check(Object part) {
        return part != null;
    }
}
