/*
 * Binds the small native ad layout by inflating it straight into a caller-supplied parent and
 * treating that parent as the root. inflate attaches the layout's children to parent and then runs
 * bind on parent itself. bind searches everything under parent for the eleven required views, in
 * field declaration order, and throws NullPointerException naming the first ID it cannot find.
 * Only view references are kept.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.telriro.premiumhelper.R;

public final class PhSmallNativeAdCommonLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is the parent the caller passed, not a view created by
     * this layout. getRoot returns that same parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout adChoicesContainer;

    @NonNull
    public final TextView adNotificationView;

    @NonNull
    public final ConstraintLayout headingLayout;

    @NonNull
    public final TextView nativeAdBody;

    @NonNull
    public final Button nativeAdCallToAction;

    @NonNull
    public final ImageView nativeAdIcon;

    @NonNull
    public final ConstraintLayout nativeAdLayout;

    /**
     * The Google Mobile Ads media view is found by ID like the other children. If the view under
     * native_ad_media is not a MediaView, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MediaView nativeAdMedia;

    @NonNull
    public final TextView nativeAdSponsoredLabel;

    @NonNull
    public final TextView nativeAdTitle;

    @NonNull
    public final FrameLayout progressLayout;

    private PhSmallNativeAdCommonLayoutBinding(@NonNull View rootView,
                                               @NonNull LinearLayout adChoicesContainer,
                                               @NonNull TextView adNotificationView,
                                               @NonNull ConstraintLayout headingLayout,
                                               @NonNull TextView nativeAdBody,
                                               @NonNull Button nativeAdCallToAction,
                                               @NonNull ImageView nativeAdIcon,
                                               @NonNull ConstraintLayout nativeAdLayout,
                                               @NonNull MediaView nativeAdMedia,
                                               @NonNull TextView nativeAdSponsoredLabel,
                                               @NonNull TextView nativeAdTitle,
                                               @NonNull FrameLayout progressLayout) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adNotificationView = adNotificationView;
        this.headingLayout = headingLayout;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhSmallNativeAdCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here, before
        // inflation, with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes this two-argument inflate attach the children to parent and return
        // parent, so its result is not needed and parent is bound instead.
        inflater.inflate(R.layout.ph_small_native_ad_common_layout, parent);
        // Lookups scan parent's children in order, so a view with one of these IDs that sits in
        // parent before the new children would be bound in place of the newly inflated one.
        return bind(parent);
    }

    @NonNull
    public static PhSmallNativeAdCommonLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so the code after the labeled block can report which
        // one was absent.
        int id;
        missingId: {
            id = R.id.ad_choices_container;
            // If rootView is not a ViewGroup, this first lookup returns null and the error names
            // ad_choices_container.
            LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.ad_notification_view;
            TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationView == null) {
                break missingId;
            }

            id = R.id.heading_layout;
            ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
            if (headingLayout == null) {
                break missingId;
            }

            id = R.id.native_ad_body;
            TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_icon;
            ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_layout;
            ConstraintLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.native_ad_media;
            MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdMedia == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // rootView is passed on uncast, so any View type is accepted as root.
            return new PhSmallNativeAdCommonLayoutBinding(rootView, adChoicesContainer, adNotificationView, headingLayout, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdLayout, nativeAdMedia, nativeAdSponsoredLabel, nativeAdTitle, progressLayout);
        }
        // Example: if native_ad_media is missing, the seven lookups before it succeed, the eighth
        // breaks out with id equal to R.id.native_ad_media, and the message ends in
        // id/native_ad_media.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
