/*
 * Binds the activity_newusercenter layout. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up twenty-one required child views by id and stops at the first one
 * that is absent. Each lookup also checks the child's class, through the type of the local it is
 * assigned to, and the root itself must be a NestedScrollView. The instance holds that root for
 * getRoot, and neither static method keeps state, so every call repeats all the lookups.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class ActivityNewusercenterBinding implements ViewBinding {
    /**
     * Root of the inflated layout, set once in the constructor and handed back by getRoot.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * rootView must be a NestedScrollView whose subtree holds every id below. A view inflated from
     * any other layout fails at the first id it lacks, which is img_article if none match.
     */
    @NonNull
    public static ActivityNewusercenterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any failed lookup breaks straight out of this labeled block to the error path below,
        // with id still naming that view. A full pass returns from inside the block and never
        // reaches the error path.
        missingId:
        {
            // id is assigned before each lookup so that, at a break, it already holds the id just
            // found missing. For example, if img_article is present but img_invite is absent, id
            // equals R.id.img_invite at the throw.
            id = R.id.img_article;
            ImageView imgArticle = rootView.findViewById(R.id.img_article);
            if (imgArticle == null) {
                break missingId;
            }

            id = R.id.img_invite;
            ImageView imgInvite = rootView.findViewById(R.id.img_invite);
            if (imgInvite == null) {
                break missingId;
            }

            id = R.id.img_isvip;
            // Assigning the generic result to a TextView local makes the runtime check the found
            // view's class. If a view with this id exists but is not a TextView, a
            // ClassCastException is thrown here instead of the missing-view error.
            TextView imgIsvip = rootView.findViewById(R.id.img_isvip);
            if (imgIsvip == null) {
                break missingId;
            }

            id = R.id.img_partner;
            ImageView imgPartner = rootView.findViewById(R.id.img_partner);
            if (imgPartner == null) {
                break missingId;
            }

            id = R.id.img_tovip;
            ImageView imgTovip = rootView.findViewById(R.id.img_tovip);
            if (imgTovip == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(R.id.iv_header);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(R.id.tv_copy);
            if (tvCopy == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several views are absent the one reported
            // is the earliest here. With both tvEndorseName and tv_setting missing, the error
            // names tvEndorseName.
            id = R.id.tvEndorseName;
            TextView tvEndorseName = rootView.findViewById(R.id.tvEndorseName);
            if (tvEndorseName == null) {
                break missingId;
            }

            id = R.id.tv_invite_user;
            TextView tvInviteUser = rootView.findViewById(R.id.tv_invite_user);
            if (tvInviteUser == null) {
                break missingId;
            }

            id = R.id.tv_partner;
            TextView tvPartner = rootView.findViewById(R.id.tv_partner);
            if (tvPartner == null) {
                break missingId;
            }

            id = R.id.tv_pid;
            TextView tvPid = rootView.findViewById(R.id.tv_pid);
            if (tvPid == null) {
                break missingId;
            }

            id = R.id.tv_questions;
            TextView tvQuestions = rootView.findViewById(R.id.tv_questions);
            if (tvQuestions == null) {
                break missingId;
            }

            id = R.id.tv_qy;
            TextView tvQy = rootView.findViewById(R.id.tv_qy);
            if (tvQy == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = rootView.findViewById(R.id.tv_setting);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_tovip;
            TextView tvTovip = rootView.findViewById(R.id.tv_tovip);
            if (tvTovip == null) {
                break missingId;
            }

            id = R.id.tv_tutorials;
            TextView tvTutorials = rootView.findViewById(R.id.tv_tutorials);
            if (tvTutorials == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip_during;
            TextView tvVipDuring = rootView.findViewById(R.id.tv_vip_during);
            if (tvVipDuring == null) {
                break missingId;
            }

            id = R.id.tv_vipend;
            TextView tvVipend = rootView.findViewById(R.id.tv_vipend);
            if (tvVipend == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // view_bg must be an ImageView in this layout, whereas ActivityPromotionBinding
            // accepts any View under the same id.
            ImageView viewBg = rootView.findViewById(R.id.view_bg);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed. The NestedScrollView cast comes
            // after them, so a wrong root type surfaces as ClassCastException only once every
            // child has been found.
            return new ActivityNewusercenterBinding((NestedScrollView) rootView, imgArticle,
                    imgInvite, imgIsvip, imgPartner, imgTovip, ivBack, ivHeader, tvCopy,
                    tvEndorseName, tvInviteUser, tvPartner, tvPid, tvQuestions, tvQy, tvSetting,
                    tvTovip, tvTutorials, tvUserName, tvVipDuring, tvVipend, viewBg);
        }
        // getResourceName turns the numeric id into its package-qualified name of the form
        // package:id/name, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception goes to bind's caller, or through inflate to whoever inflated the layout,
        // so no binding is returned with a view absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityNewusercenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent-derived layout
        // params. The caller must add getRoot() to a container or pass it to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewusercenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, not the parent.
        // parent, when given, only supplies layout params, and attaching is left to the addView
        // below.
        View root = inflater.inflate(R.layout.activity_newusercenter, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException. The root is added after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    public ActivityNewusercenterBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView imgArticle, @NonNull ImageView imgInvite,
            @NonNull TextView imgIsvip, @NonNull ImageView imgPartner,
            @NonNull ImageView imgTovip, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
            @NonNull TextView tvCopy, @NonNull TextView tvEndorseName,
            @NonNull TextView tvInviteUser, @NonNull TextView tvPartner, @NonNull TextView tvPid,
            @NonNull TextView tvQuestions, @NonNull TextView tvQy, @NonNull TextView tvSetting,
            @NonNull TextView tvTovip, @NonNull TextView tvTutorials,
            @NonNull TextView tvUserName, @NonNull TextView tvVipDuring,
            @NonNull TextView tvVipend, @NonNull ImageView viewBg) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView on every call; this is the view to show or add to a
        // container.
        return rootView;
    }
}
