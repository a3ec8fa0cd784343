package tools

import java.io.File

/** Asset packages are named after their UUID: "<uuid>.<ext>" (a "<uuid>.lic" licence may sit beside them). */
object UuidUtils {
    /** The file's name without its extension, e.g. "0A1B-....videofx" gives "0A1B-...". */
    @JvmStatic
    fun getUuidFromFile(file: File): String = file.nameWithoutExtension
}
