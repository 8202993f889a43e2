/*
 * Holds typed references to the four child views of the language selection layout and to its
 * ConstraintLayout root. The inflate overloads create the views from activity_language_selection
 * and hand the root to bind. bind looks up each child by id and stops with an error naming the
 * first one it cannot find. The fields are final, so a binding keeps pointing at the view tree it
 * was built from.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelix.lockscreen.ios.notification.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView selectLanguage;

    @NonNull
    public final TextView selectTitle;

    private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull RecyclerView recyclerView,
            @NonNull ImageView selectLanguage, @NonNull TextView selectTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.selectLanguage = selectLanguage;
        this.selectTitle = selectTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params; attaching happens separately below, so
        // root is the layout's own top view. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.selectLanguage;
            ImageView selectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (selectLanguage == null) {
                break missingId;
            }

            id = R.id.selectTitle;
            TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectTitle == null) {
                break missingId;
            }

            // A root of any other type makes this cast throw ClassCastException instead of the
            // missing-view error.
            return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, btnBack,
                    recyclerView, selectLanguage, selectTitle);
        }
        // Turns the numeric id into its full resource name, in package:id/selectTitle form, so the
        // message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
