/*
 * Resolves hosts through OkHttp's system resolver and keeps only IPv4 addresses.
 */
package app.network

import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

/**
 * 只返回系统解析结果中的 IPv4 地址
 **/
class SystemDns : Dns {
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // A host with only IPv6 addresses yields an empty list.
        return Dns.SYSTEM.lookup(hostname).filterIsInstance<Inet4Address>();
    }
}
