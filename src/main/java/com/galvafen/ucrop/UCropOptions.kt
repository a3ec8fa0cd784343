package com.galvafen.ucrop

import com.yalantis.ucrop.UCrop

/**
 * The crop page's title text size in sp, an option of the app's own crop page. It is kept in the
 * options, but the served crop page (uCrop bundled with PictureSelector v2) draws its title at its
 * own size.
 */
fun UCrop.Options.setToolbarTitleSize(sizeSp: Int) {
    optionBundle.putInt("com.galvafen.ucrop.ToolbarTitleSize", sizeSp)
}
