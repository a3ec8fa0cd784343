/*
 * Holds one row of the permission explanation popup: permission name, title, subtitle and icon
 * resource.
 */
package aop

data class PermissionDesBean(
    var permission: String, //权限名称
    var title: String,
    var sub_title: String,
    var resId: Int
)
