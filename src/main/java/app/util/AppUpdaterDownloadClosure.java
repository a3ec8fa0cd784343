/*
 * An AspectJ around-closure that, when run, calls AppUpdater.performApkDownload with the updater
 * and join point held in its state array.
 */
package app.util;

import org.aspectj.runtime.internal.AroundClosure;
public class AppUpdaterDownloadClosure extends AroundClosure {
    public AppUpdaterDownloadClosure(Object[] objects) {
        super(objects);
    }

    @Override // AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        AppUpdater.performApkDownload((AppUpdater) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
