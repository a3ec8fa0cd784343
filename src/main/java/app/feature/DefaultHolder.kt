/*
 * Concrete ResultHolder that adds nothing, passing both arguments through.
 */
package app.feature

import app.prompt.member.LogModel
import app.prompt.member.PromptMessageView

class DefaultHolder(promptView: PromptMessageView?, logModel: LogModel?) :
    ResultHolder(promptView, logModel)
