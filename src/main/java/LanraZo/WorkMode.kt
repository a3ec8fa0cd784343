/*
 * Three work modes as plain constants with no attached values.
 */
package LanraZo

enum class WorkMode {
    MODE1, MODE2, MODE3
}
