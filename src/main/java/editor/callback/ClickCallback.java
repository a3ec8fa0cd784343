package editor.callback;

import app.ui.click.DebouncedClickListener;

/** A click listener that ignores repeated taps (DebouncedClickListener), under the name the live screen uses. */
public abstract class ClickCallback extends DebouncedClickListener {
}
