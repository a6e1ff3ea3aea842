/*
 * Holds the views of the support form, handed over once through the constructor and kept in final
 * fields. getRoot returns the ScrollView that wraps the whole form, which is the view the
 * ViewBinding contract puts on screen.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RobotoTextView;

/**
 * The views of the support form's layout (activity_submit_form) that the form works with.
 */
public final class ActivitySubmitFormBinding implements ViewBinding {
    /**
     * A ScrollView, so the form's content scrolls as one block.
     */
    public final ScrollView root;
    public final View bgSelectVideo;
    public final CardView cardVideo;
    public final AppCompatEditText edDescription;
    public final AppCompatEditText edEmail;
    public final AppCompatImageView ivAddImage;
    public final AppCompatImageView ivAddVideo;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivCloseVideo;
    public final AppCompatImageView ivMask;
    public final AppCompatImageView ivPlay;
    /**
     * A LoadingView of the app's own view package rather than a platform widget.
     */
    public final LoadingView loadingView;
    public final RecyclerView rvImageList;
    public final RobotoTextView tvAddImage;
    public final RobotoTextView tvAddVideo;
    public final RobotoTextView tvDuration;
    public final AppCompatTextView tvSubmit;
    public final AppCompatTextView tvTitle;
    public final View viewSelectImage;
    /**
     * The platform VideoView, which plays a video inside the form.
     */
    public final VideoView viewVideo;

    /**
     * Takes every view by position, in the same order as the fields. Several parameters share a
     * type, such as the AppCompatImageViews, the RobotoTextViews and the plain Views. Swapping two
     * arguments of the same type still compiles but binds each field to the wrong view.
     */
    public ActivitySubmitFormBinding(ScrollView root, View bgSelectVideo, CardView cardVideo, AppCompatEditText edDescription,
            AppCompatEditText edEmail, AppCompatImageView ivAddImage, AppCompatImageView ivAddVideo, AppCompatImageView ivClose,
            AppCompatImageView ivCloseVideo, AppCompatImageView ivMask, AppCompatImageView ivPlay, LoadingView loadingView,
            RecyclerView rvImageList, RobotoTextView tvAddImage, RobotoTextView tvAddVideo, RobotoTextView tvDuration,
            AppCompatTextView tvSubmit, AppCompatTextView tvTitle, View viewSelectImage, VideoView viewVideo) {
        this.root = root;
        this.bgSelectVideo = bgSelectVideo;
        this.cardVideo = cardVideo;
        this.edDescription = edDescription;
        this.edEmail = edEmail;
        this.ivAddImage = ivAddImage;
        this.ivAddVideo = ivAddVideo;
        this.ivClose = ivClose;
        this.ivCloseVideo = ivCloseVideo;
        this.ivMask = ivMask;
        this.ivPlay = ivPlay;
        this.loadingView = loadingView;
        this.rvImageList = rvImageList;
        this.tvAddImage = tvAddImage;
        this.tvAddVideo = tvAddVideo;
        this.tvDuration = tvDuration;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.viewSelectImage = viewSelectImage;
        this.viewVideo = viewVideo;
    }

    /**
     * The ViewBinding contract's entry point; it returns the same root passed to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
