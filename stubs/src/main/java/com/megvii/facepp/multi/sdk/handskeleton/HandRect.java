// Stand-in for the Megvii Face++ multi SDK's hand box (com.megvii.facepp.multi.sdk.handskeleton), a vendor SDK no
// registry serves: the app's handskeleton data classes only create and hold it, so it has no members.
package com.megvii.facepp.multi.sdk.handskeleton;

public class HandRect {
}
