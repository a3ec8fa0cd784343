// Stands in for the app's request/response encoding library (package com.elvivan.cusrep), which no
// registry serves. The encoding here is plain and reversible: Base64 of the UTF-8 bytes. The server
// stand-in lists no encrypted API (its getEncList is empty), so requests go plain.
package com.elvivan.cusrep

import java.util.Base64

/** Encodes a request payload ("req" field) for the server. */
fun strAEncrypt(str: String): String =
    Base64.getEncoder().encodeToString(str.toByteArray(Charsets.UTF_8))

/** Decodes a server response body encoded with [strAEncrypt]. */
fun strADecode(str: String): String =
    String(Base64.getDecoder().decode(str.trim()), Charsets.UTF_8)

/** The "sign" value sent with a signed request: the payload encoded like [strAEncrypt]. */
fun String.dataEncrypt(): String = strAEncrypt(this)
