/*
 * Open LogPresenter subclass that adds nothing and passes its PromptMessageView and LogModel
 * straight through.
 */
package app.feature

import app.prompt.member.LogModel
import app.prompt.member.LogPresenter
import app.prompt.member.PromptMessageView

open class ResultHolder(promptView: PromptMessageView?, logModel: LogModel?) :
    LogPresenter(promptView, logModel)
