package app.io

/** [SaveVideoTask] under the name and listener type the digital-human result screen uses. */
class SaveFileTask(listener: Listener) : SaveVideoTask(listener) {
    interface Listener : SaveVideoTask.SaveListener
}
