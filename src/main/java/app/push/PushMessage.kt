/*
 * Carries a push message's fields, built in two steps: a caller chains Builder with-methods, each
 * setting one field and returning the same builder, then calls build(), whose init copies every
 * field into a new PushMessage. Message fields stay var after construction, so they can still be
 * reassigned; tags and pros hold the same set and map references the builder held.
 */
package app.push

/**
 * 推送消息类
 */
class PushMessage(builder: Builder) {

  /**
   * Unset fields keep their defaults, 0, false or null, in the built message.
   */
  class Builder {
    var protoType: Int = 0
    var action: Int = 0
    var alias: String? = null
    var tags: Set<String>? = null
    var pros: Map<String, Any>? = null
    var errorCode: Int = 0
    var sequence: Int = 0
    var checkTag: String? = null
    var tagCheckStateResult: Boolean = false
    var tagCheckOperator = false
    var mobileNumber: String? = null

    fun withMobileNumber(mobileNumber: String?): Builder {
        this.mobileNumber = mobileNumber
        return this
    }

    fun withProtoType(protoType: Int): Builder {
        this.protoType = protoType
        return this
    }

    fun withSequence(sequence: Int): Builder {
        this.sequence = sequence
        return this
    }

    fun withCheckTag(checkTag: String?): Builder {
        this.checkTag = checkTag
        return this
    }

    fun withAction(action: Int): Builder {
        this.action = action
        return this
    }

    fun withAlias(alias: String?): Builder {
        this.alias = alias
        return this
    }

    fun withErrorCode(errorCode: Int): Builder {
        this.errorCode = errorCode
        return this
    }

    fun withTagCheckStateResult(tagCheckStateResult: Boolean): Builder {
        this.tagCheckStateResult = tagCheckStateResult
        return this
    }

    fun withTagCheckOperator(tagCheckOperator: Boolean): Builder {
        this.tagCheckOperator = tagCheckOperator
        return this
    }

    fun withPros(pros: Map<String, Any>?): Builder {
        this.pros = pros
        return this
    }

    fun withTags(tags: Set<String>?): Builder {
        this.tags = tags
        return this
    }

    /**
     * Each call makes a separate message from the builder's current values, so one builder can
     * produce several messages.
     */
    fun build(): PushMessage {
        return PushMessage(this)
    }
  }

  var protoType: Int
  var action: Int
  var alias: String?
  var tags: Set<String>?
  var pros: Map<String, Any>?
  var errorCode: Int
  var sequence: Int
  var checkTag: String?
  var tagCheckStateResult: Boolean = false
  var tagCheckOperator = false
  var mobileNumber: String?

  init {
    this.action = builder.action
    this.alias = builder.alias
    this.tags = builder.tags
    this.pros = builder.pros
    this.errorCode = builder.errorCode
    this.sequence = builder.sequence
    this.protoType = builder.protoType
    this.checkTag = builder.checkTag
    this.tagCheckStateResult = builder.tagCheckStateResult
    this.tagCheckOperator = builder.tagCheckOperator
    this.mobileNumber = builder.mobileNumber
  }

  /**
   * Lists every field under the CSPushMessage label, printing null for unset references.
   */
  override fun toString(): String {
    return "CSPushMessage(protoType=$protoType, action=$action, alias=$alias, tags=$tags, pros=$pros, errorCode=$errorCode, sequence=$sequence, checkTag=$checkTag, tagCheckStateResult=$tagCheckStateResult, tagCheckOperator=$tagCheckOperator, mobileNumber=$mobileNumber)"
  }
}
