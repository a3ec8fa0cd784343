package app.util;

import k.b.b.a.a;

public class DownloadApkInvoker extends a {
    public DownloadApkInvoker(Object[] objects) {
        super(objects);
    }

    @Override // k.b.b.a.a
    public Object c(Object[] args) {
        Object[] state = this.a;
        AppUpdater.performApkDownload((AppUpdater) state[0], (k.b.a.a) state[1]);
        return null;
    }
}
