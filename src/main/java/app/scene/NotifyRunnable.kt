/*
 * Runnable that loads a path through the controller, then releases one latch count.
 */
package app.scene

import java.util.concurrent.CountDownLatch

class NotifyRunnable(val path: String, val controller: AvatarController, val latch: CountDownLatch) :
    Runnable {
    override fun run() {
        controller.loadPathSync(path)
        // The count drops only after loadPathSync returns, so a thread waiting on the latch
        // resumes once loading has finished.
        latch.countDown()
    }
}
