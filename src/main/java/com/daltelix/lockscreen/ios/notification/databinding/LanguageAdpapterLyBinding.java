/*
 * Base data binding class for the language row layout, exposing its image, text and radio button
 * children. The static methods pick a binding component, defaulting to
 * DataBindingUtil.getDefaultComponent(), and delegate to ViewDataBinding to inflate or bind the
 * language_adpapter_ly layout. The concrete subclass fills the three fields.
 */
package com.daltelix.lockscreen.ios.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelix.lockscreen.ios.notification.R;

public abstract class LanguageAdpapterLyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView languageImg;

    @NonNull
    public final TextView languageTxt;

    @NonNull
    public final RadioButton radioBtn;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it is passed
     * straight to ViewDataBinding.
     */
    protected LanguageAdpapterLyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView languageImg, TextView languageTxt, RadioButton radioBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageImg = languageImg;
        this.languageTxt = languageTxt;
        this.radioBtn = radioBtn;
    }

    @NonNull
    public static LanguageAdpapterLyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanguageAdpapterLyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LanguageAdpapterLyBinding>inflateInternal(inflater, R.layout.language_adpapter_ly, root, attachToRoot, component);
    }

    @NonNull
    public static LanguageAdpapterLyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanguageAdpapterLyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent, so the row view gets no layout params from a container at inflate
        // time.
        return ViewDataBinding.<LanguageAdpapterLyBinding>inflateInternal(inflater, R.layout.language_adpapter_ly, null, false, component);
    }

    public static LanguageAdpapterLyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageAdpapterLyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout id through ViewDataBinding's static bind; the cast
        // narrows its ViewDataBinding result.
        return (LanguageAdpapterLyBinding)bind(component, view, R.layout.language_adpapter_ly);
    }
}
