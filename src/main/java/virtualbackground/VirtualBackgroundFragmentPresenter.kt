package virtualbackground

import javax.inject.Inject

/** The virtual background picker's presenter as the Hilt graph creates it (see backgroundtab.VirtualBackgroundTabPresenter). */
class VirtualBackgroundFragmentPresenter @Inject constructor() : backgroundtab.VirtualBackgroundTabPresenter()
