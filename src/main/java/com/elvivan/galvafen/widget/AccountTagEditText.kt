package com.elvivan.galvafen.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The tag input of the account positioning screen: a TagEditText (chosen niche tags as chips plus
 * the user's own text).
 */
class AccountTagEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : TagEditText(context, attrs, defStyleAttr)
