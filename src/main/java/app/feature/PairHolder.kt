/*
 * LogModel subclass that declares no members of its own.
 */
package app.feature

import app.prompt.member.LogModel

class PairHolder : LogModel()
