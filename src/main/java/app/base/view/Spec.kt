/*
 * View contract that extends BaseView and declares no members.
 */
package app.base.view

interface Spec : BaseView
