// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), a vendor SDK no registry serves: no audio
// is recognised; "asr.start" ends at once with "asr.error" and "asr.finish" carrying an error. Only the members
// the app calls.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
