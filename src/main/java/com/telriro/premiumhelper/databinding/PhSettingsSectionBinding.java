/*
 * Binds a settings section row that has a title, a summary and a widget frame to typed fields.
 * inflate builds the layout and passes its root to bind. bind finds the three children under
 * platform-defined android.R.id IDs rather than the app's own R IDs, so the layout must declare
 * those IDs.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhSettingsSectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout widgetFrame;

    private PhSettingsSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView summary,
                                     @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
        this.rootView = rootView;
        this.summary = summary;
        this.title = title;
        this.widgetFrame = widgetFrame;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.ph_settings_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhSettingsSectionBinding bind(@NonNull View rootView) {
        // Nested ifs take the place of a labeled block. id is advanced before each lookup, so on
        // falling through it holds the first ID not found. For example, it is android:id/title
        // when only the summary exists.
        int id = android.R.id.summary;
        TextView summary = ViewBindings.findChildViewById(rootView, android.R.id.summary);
        if (summary != null) {
            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
            if (title != null) {
                id = android.R.id.widget_frame;
                LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, android.R.id.widget_frame);
                if (widgetFrame != null) {
                    // The root is cast to LinearLayout, so a different root type raises
                    // ClassCastException rather than the missing-view error.
                    return new PhSettingsSectionBinding((LinearLayout) rootView, summary, title, widgetFrame);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
