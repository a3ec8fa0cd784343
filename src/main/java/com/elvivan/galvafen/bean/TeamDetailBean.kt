/*
 * Holds only a team member total, kept as a nullable string rather than a number.
 */
package com.elvivan.galvafen.bean

data class TeamDetailBean(val totalTeamMembers: String?)
