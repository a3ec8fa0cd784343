package app.scene

import java.util.concurrent.CountDownLatch

class NotifyRunnable(val path: String, val presenter: LoginPresenter, val latch: CountDownLatch) :
    Runnable {
    override fun run() {
        presenter.loadPathSync(path)
        // Counts down only after loadPathSync returns; a throw skips it entirely.
        latch.countDown()
    }
}
