package app.presenter.home;

import app.base.view.BaseView;

/**
 * View contract for the transcription screen; adds nothing to BaseView.
 */
public interface TranscribeScreen extends BaseView {}
