// Stand-in for the Kuaishou ad SDK commercial logger (com.kwai.adclient.kscommerciallogger), a vendor SDK no
// registry serves: the types the app copy of CommercialLogger uses. Only the members it calls.
package com.kwai.adclient.kscommerciallogger.delegate;

/** Logger settings (none are read by the app's logger copy). */
public class LogConfig {
}
