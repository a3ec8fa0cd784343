package manager

import util.HashUtil

/** Signs request parameters: the lower-case hex MD5 of the joined text. */
class SignHelper private constructor() {

    fun sign(text: String): String = HashUtil.hash(text)

    companion object {
        @JvmStatic
        val instance: SignHelper by lazy { SignHelper() }
    }
}
