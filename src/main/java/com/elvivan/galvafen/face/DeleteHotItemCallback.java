/*
 * Deletes one avatar from the activity's avatar list after the user confirms in the delete popup,
 * then shows or hides the empty hint to match.
 */
package com.elvivan.galvafen.face;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class DeleteHotItemCallback implements Function1<Integer, Unit> {

    public final StartMakingActivity activity;
    public final int position;

    public DeleteHotItemCallback(StartMakingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Only the result value 1 deletes, at the index captured when the long press happened; any
        // other value leaves the list as it is.
        if (integer == 1) {
            // 删除
            activity.hotAdapter.removeItem(position);
            activity.emptyView.setVisibility(activity.hotAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
        return null;
    }
}
