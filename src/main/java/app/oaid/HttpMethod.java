/*
 * Names the two HTTP request types as enum constants.
 */
package app.oaid;

/**
 * 请求类型
 */
public enum HttpMethod {
    GET,
    POST
}
