package virtualbackgroundlist

import javax.inject.Inject

/** The background category pages' presenter as the Hilt graph creates it (see virtual.VirtualBackgroundPresenter). */
class VirtualBackgroundListPresenter @Inject constructor() : virtual.VirtualBackgroundPresenter()
