/*
 * Binds the layout_virtual_live_bottom layout. bind finds a Group, a record ImageView, four
 * RotateLayout views and a record-time TextView under the root ConstraintLayout and keeps each one
 * in a public final field. The lookups run in a fixed order and stop at the first missing view,
 * which is named in a NullPointerException. A binding returned by bind therefore holds all seven
 * views non-null. Callers use the fields directly and reach the root through getRoot.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;
import com.elvivan.tici.view.RotateLayout;

public final class LayoutTalmeViaBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, so a visibility or elevation change on it applies to every view it
     * references in the layout.
     */
    @NonNull
    public final Group groupPreview;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final RotateLayout mRotateBeautyFace;

    @NonNull
    public final RotateLayout mRotateRecord;

    @NonNull
    public final RotateLayout mRotateStickers;

    @NonNull
    public final RotateLayout mRotateVirtual;

    @NonNull
    public final TextView tvRecordTime;

    /**
     * Stores each view as given, with no checks. Only the bind path guarantees that the views were
     * actually found.
     */
    public LayoutTalmeViaBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupPreview, @NonNull ImageView ivRecord,
            @NonNull RotateLayout mRotateBeautyFace, @NonNull RotateLayout mRotateRecord,
            @NonNull RotateLayout mRotateStickers, @NonNull RotateLayout mRotateVirtual,
            @NonNull TextView tvRecordTime) {
        this.rootView = rootView;
        this.groupPreview = groupPreview;
        this.ivRecord = ivRecord;
        this.mRotateBeautyFace = mRotateBeautyFace;
        this.mRotateRecord = mRotateRecord;
        this.mRotateStickers = mRotateStickers;
        this.mRotateVirtual = mRotateVirtual;
        this.tvRecordTime = tvRecordTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTalmeViaBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTalmeViaBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attachToRoot stays false. Attaching happens below
        // only when asked. With attachToParent true, a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_virtual_live_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTalmeViaBottomBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block with id still set to the missing
        // view's resource id. For example, if group_preview exists but iv_record does not, id is
        // R.id.iv_record when the throw below runs, and none of the later views are looked up.
        missingId: {
            id = R.id.group_preview;
            Group groupPreview = (Group) rootView.findViewById(id);
            if (groupPreview == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView ivRecord = (ImageView) rootView.findViewById(id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.mRotateBeautyFace;
            RotateLayout mRotateBeautyFace = (RotateLayout) rootView.findViewById(id);
            if (mRotateBeautyFace == null) {
                break missingId;
            }

            id = R.id.mRotateRecord;
            RotateLayout mRotateRecord = (RotateLayout) rootView.findViewById(id);
            if (mRotateRecord == null) {
                break missingId;
            }

            id = R.id.mRotateStickers;
            RotateLayout mRotateStickers = (RotateLayout) rootView.findViewById(id);
            if (mRotateStickers == null) {
                break missingId;
            }

            id = R.id.mRotateVirtual;
            RotateLayout mRotateVirtual = (RotateLayout) rootView.findViewById(id);
            if (mRotateVirtual == null) {
                break missingId;
            }

            id = R.id.tv_record_time;
            TextView tvRecordTime = (TextView) rootView.findViewById(id);
            if (tvRecordTime == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast requires the layout's root to
            // be a ConstraintLayout and otherwise throws ClassCastException.
            return new LayoutTalmeViaBottomBinding((ConstraintLayout) rootView, groupPreview,
                    ivRecord, mRotateBeautyFace, mRotateRecord, mRotateStickers, mRotateVirtual,
                    tvRecordTime);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // It throws Resources.NotFoundException instead if id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
