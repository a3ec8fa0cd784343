/*
 * Inflates or wraps the fragment_supervip layout, a ConstraintLayout root holding a Button, two
 * RecyclerViews and two TextViews. Both inflate overloads produce a root view and pass it to bind.
 * bind checks the five IDs in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. When all five are found, it returns a binding over
 * the root.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentSupervipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentSupervipBinding(@NonNull ConstraintLayout rootView, @NonNull Button equityBtn,
            @NonNull RecyclerView equityLst, @NonNull RecyclerView supervipLst,
            @NonNull TextView textview, @NonNull TextView tipTv) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupervipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupervipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that this returns the layout root rather than parent, while parent
        // still provides layout params for the root.
        View root = inflater.inflate(R.layout.fragment_supervip, parent, false);
        // Attaching requires a non-null parent; a null parent here throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupervipBinding bind(@NonNull View rootView) {
        // Every child view is required; the ID looked up last names the one that is missing.
        int id;
        missingId:
        {
            // The lookup order below, from equity_btn to tipTv, decides which ID is reported when
            // more than one is absent. With both lists missing, for example, only equity_lst is
            // named.
            id = R.id.equity_btn;
            Button equityBtn = rootView.findViewById(id);
            if (equityBtn == null) {
                break missingId;
            }

            id = R.id.equity_lst;
            RecyclerView equityLst = rootView.findViewById(id);
            if (equityLst == null) {
                break missingId;
            }

            id = R.id.supervip_lst;
            RecyclerView supervipLst = rootView.findViewById(id);
            if (supervipLst == null) {
                break missingId;
            }

            id = R.id.textview;
            // The assignment casts the found view to TextView. A Button, which extends TextView,
            // would pass, but a view of an unrelated type throws ClassCastException.
            TextView textview = rootView.findViewById(id);
            if (textview == null) {
                break missingId;
            }

            id = R.id.tipTv;
            // tipTv is the last of the five checks, so reaching the constructor means every lookup
            // returned a view.
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new FragmentSupervipBinding((ConstraintLayout) rootView, equityBtn, equityLst,
                    supervipLst, textview, tipTv);
        }
        // id still holds the ID of the check that failed. For example, a failure at the fourth
        // check gives a message naming textview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
