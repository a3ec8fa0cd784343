package entity

/** Told when the preview surface's renderer is ready (see app.preview.view.PreviewView.onSurfaceCreated). */
fun interface RenderReadyListener {
    fun onRenderReady()
}
