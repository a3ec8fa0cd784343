package workingon

import javax.inject.Inject

/** The face-swap progress screen's presenter as the Hilt graph creates it. */
class WorkingOnPresenter @Inject constructor() : mvp.WorkingPresenter()
