// Stand-in for the Kuaishou ad SDK commercial logger (com.kwai.adclient.kscommerciallogger), a vendor SDK no
// registry serves: the types the app copy of CommercialLogger uses. Only the members it calls.
package com.kwai.adclient.kscommerciallogger.delegate;

/** Where the logger writes events. */
public interface LogSink {
    void log(String tag, String message);
}
