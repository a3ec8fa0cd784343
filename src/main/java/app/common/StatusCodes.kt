/*
 * Holds shared integer status codes; negative values mark failure kinds.
 */
package app.common

/**
 * 统一状态码常量
 */
object StatusCodes {
  const val STATUS_DEFAULT = 0
  const val STATUS_SUCCESS = 1
  const val STATUS_FAILED = -1
  const val STATUS_CANCELLED = -2
  const val STATUS_TIMEOUT = -3
  
  const val ERROR_SERVER = -1000
  
  const val STATUS_IDLE = 0
  const val STATUS_ACTIVE = 1
  
  const val STATUS_ENABLED = STATUS_ACTIVE
  /**
   * Equals STATUS_FAILED, so -1 alone can't tell them apart.
   */
  const val STATUS_UNKNOWN = -1
}
