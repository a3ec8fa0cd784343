/*
 * Mutable data holder pairing a permission string with its title, sub_title and resource id.
 */
package permission.bean

data class PermissionDesBean(var permission: String, var title: String, var sub_title: String, var resId: Int)
