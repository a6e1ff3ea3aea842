/*
 * Runs a screen that pages through in-progress, done, collection and upload tabs in a ViewPager2,
 * with the user's account and sync state shown above the tabs. onViewCreated looks up the views,
 * wires the pager adapter, the page-change callback and the tab clicks, and subscribes to
 * achievement, work and ad-ticket LiveData on the view lifecycle. updateTabSelection keeps each
 * tab's selected state, gradient and typeface in step with the pager position. showSignedOut and
 * showSyncResult each make one of four account panels visible, and onActivityResult continues a
 * sign-in or sync through SyncHelper and UserAccountHelper. updateScrollToTopVisibility shows or
 * hides the scroll-to-top button from the current page's list offset, and scrollToTop resets that
 * list; most fields are assigned only in onViewCreated, so later calls need it to have run.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.view.GradientTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Extends BaseFragment, which supplies the registerView and scrollToTop hooks used here. Every
 * view and view-model field below is null until onViewCreated assigns it, and many methods throw
 * an uninitialized-property exception naming the field when one is still null.
 */
public final class MyWorkFragment extends BaseFragment {
    /**
     * Page index 0; onViewCreated also opens the pager at index 0 unless the arguments ask for
     * another page.
     */
    public static final int DEFAULT_PAGE = 0;
    /**
     * Hidden with GONE by showSignedOut; no other shown method makes it visible.
     */
    public AppCompatTextView tvClickToSync;
    /**
     * One of four sibling account panels, with llNotLogIn, llLogInSyncing and llLogInLoggingOut.
     * showSignedOut and showSyncResult each make one panel VISIBLE and set the others INVISIBLE,
     * so the panels keep their layout space while hidden.
     */
    public ConstraintLayout clLogInSynced;
    public AppCompatTextView tvSyncedAccountName;
    /**
     * Looked up by resource name in onViewCreated, so it stays null when the layout has no view
     * with that name.
     */
    public AppCompatTextView tvSyncedFinishedPicturesValue;
    /**
     * Looked up by resource name and hidden with GONE right after lookup, together with
     * tvSyncedBadgeCountValue.
     */
    public AppCompatTextView tvSyncedBadgeCount;
    public AppCompatTextView tvSyncedBadgeCountValue;
    /**
     * Written by showSyncResult on every call, even when the synced panel is already showing.
     */
    public AppCompatTextView tvSyncedLastSyncTimeValue;
    public LinearLayout llLogInLoggingOut;
    public AppCompatTextView tvLoggingOutAccountName;
    public ConstraintLayout clAchievementBadgeList;
    public RecyclerView rvAchievementBadge;
    /**
     * Set as the adapter of rvAchievementBadge, and its item clicks go to a BadgeClickListener
     * built with the activity.
     */
    public AchievementAdapter achievementAdapter;
    /**
     * Scoped to this fragment's ViewModelStore. onResume throws if this is still null, so
     * onViewCreated must have reached its assignment first.
     */
    public MyWorkViewModel model;
    /**
     * Scoped to the host activity rather than this fragment, so every fragment in the same
     * activity that asks the provider for AdTicketViewModel gets the same instance.
     */
    public AdTicketViewModel adTicketViewModel;
    public AchievementViewModel achievementViewModel;
    public MineTabHelper tabHelper;
    /**
     * Holds the pages supplied by pagerAdapter. Its current item decides which child fragment
     * scrollToTop and updateScrollToTopVisibility act on.
     */
    public ViewPager2 pager;
    /**
     * Maps a pager position to its child fragment through getFragment, which the scroll methods
     * use to reach the child's RecyclerView.
     */
    public MyWorkPagerAdapter pagerAdapter;
    public ConstraintLayout clTabInProgress;
    public AppCompatTextView tvTabInProgressLabel;
    public ConstraintLayout clTabDone;
    public AppCompatTextView tvTabDoneLabel;
    public AppCompatTextView tvTabDoneCount;
    /**
     * Looked up by id in onViewCreated; no shown method reads it afterwards.
     */
    public View notHighlightArea;
    public View notHighlightAreaTab;
    public ConstraintLayout clTabCollection;
    public AppCompatTextView tvTabCollectionLabel;
    public ConstraintLayout clTabUpload;
    public AppCompatTextView tvTabUploadLabel;
    public View vTopView;
    public View vTopSpace;
    /**
     * Made GONE by scrollToTop and switched between VISIBLE and GONE by
     * updateScrollToTopVisibility, always opposite to ivNew in the latter.
     */
    public AppCompatImageView ivScrollToTop;
    public AppCompatTextView tvFloatingAdTicketCount;
    /**
     * Derived from tvFloatingAdTicketCount: it is the count view's parent when that parent is a
     * CardView, otherwise null.
     */
    public CardView cardFloatingAdTicket;
    /**
     * Shown when the scroll-to-top button is hidden and hidden when it is shown.
     */
    public AppCompatImageView ivNew;
    public ViewGroup clContainer;
    public AppCompatImageView ivAccountImage;
    public LinearLayout llNotLogIn;
    public LinearLayout llLogInSyncing;
    public AppCompatTextView tvSyncingAccountName;
    public AppCompatTextView tvSyncingDescription;
    /**
     * Created with the fragment, so it is never null. It is added to ConfigHolder2 in
     * onViewCreated and removed in onDestroyView, so registration lasts only while the view
     * exists.
     */
    public final AccountStateListener accountStateListener = new AccountStateListener();

    /**
     * Starts a login through SyncHelper with the fragment's activity, a SyncCallback (mode 3) and
     * the interactive flag. Does nothing when the fragment has no activity, for example after it
     * is detached.
     */
    public static final void startAccountSync(MyWorkFragment fragment, boolean interactive) {
        FragmentActivity actFragment = fragment.getActivity();
        if (actFragment != null) {
            // The activity is passed both as the login host and into the callback, so the callback
            // can reach it and the fragment once login finishes.
            SyncHelper.startLogin(actFragment, new SyncCallback(actFragment, fragment, 3), interactive);
        }
    }

    /**
     * Reads the label's selected state, so the caller must set selection first: a selected label
     * gets the gradient and an unselected one has it cleared.
     */
    public static void applyTabGradient(GradientTextView tvInProgressLabel) {
        if (tvInProgressLabel.isSelected()) {
            tvInProgressLabel.applyGradient();
        } else {
            tvInProgressLabel.clearGradient();
        }
    }

    /**
     * Scrolls the current page's list back to position 0 and then hides the scroll-to-top button.
     * Returns without doing anything when the adapter or button has not been set up.
     */
    @Override
    public final void scrollToTop() {
        InProgressTaskFragment inProgressTaskFragment;
        AchieveFragment achieveFragment;
        Fragment alive;
        // This guard runs before the try block, so a missing button can never reach the final
        // lookup below and throw outside the handler.
        if (pagerAdapter == null || ivScrollToTop == null) {
            return;
        }
        try {
            MyWorkPagerAdapter ctrl = pagerAdapter;
            if (ctrl != null) {
                ViewPager2 scrollView = pager;
                if (scrollView != null) {
                    // The page fragment is resolved again later because the current page can be an
                    // in-progress page or an achievement page, and each type exposes its list in a
                    // different field.
                    alive = ctrl.getFragment(scrollView.getCurrentItem());
                    // Any page that is not an InProgressTaskFragment gives null here, and that
                    // skips the reset for this type.
                    if (alive instanceof InProgressTaskFragment) {
                        inProgressTaskFragment = (InProgressTaskFragment) alive;
                    } else {
                        inProgressTaskFragment = null;
                    }
                    if (inProgressTaskFragment != null) {
                        RecyclerView taskList = inProgressTaskFragment.mRvPaintingTaskList;
                        if (taskList != null) {
                            // scrollToPosition jumps straight to the first item without animating.
                            taskList.scrollToPosition(0);
                        }
                    }
                    // Runs whether or not the in-progress branch matched. At most one of the two
                    // casts succeeds for a given page, so at most one list is reset.
                    MyWorkPagerAdapter ctrlAchieve = pagerAdapter;
                    if (ctrlAchieve != null) {
                        ViewPager2 scrollViewAchieve = pager;
                        if (scrollViewAchieve != null) {
                            alive = ctrlAchieve.getFragment(scrollViewAchieve.getCurrentItem());
                            // The second case: an achievement page resets its own recyclerView
                            // instead.
                            if (alive instanceof AchieveFragment) {
                                achieveFragment = (AchieveFragment) alive;
                            } else {
                                achieveFragment = null;
                            }
                            if (achieveFragment != null) {
                                RecyclerView achieveList = achieveFragment.recyclerView;
                                if (achieveList != null) {
                                    achieveList.scrollToPosition(0);
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pager");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
        } catch (Exception exception) {
            // Ignored; the button is hidden either way.
        }
        // Runs after the try block whether the scroll succeeded or not, so one tap always ends
        // with the button GONE.
        View imageView = ivScrollToTop;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
            throw null;
        }
    }

    /**
     * Marks the tab at position as selected and the other three as not selected, then restyles
     * their labels. Example: if position equals DataRequest.doneTab(), only the done container and
     * label are selected, the done label becomes bold, and the other labels take the default tab
     * style.
     */
    public final void updateTabSelection(int position) {
        // The four containers are handled first; each is selected only when position matches the
        // index DataRequest returns for it.
        View tabInProgress = clTabInProgress;
        if (tabInProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabInProgress");
            throw null;
        }
        tabInProgress.setSelected(position == DataRequest.inProgressTab());
        View tabDone = clTabDone;
        if (tabDone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabDone");
            throw null;
        }
        tabDone.setSelected(position == DataRequest.doneTab());
        View tabCollection = clTabCollection;
        if (tabCollection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabCollection");
            throw null;
        }
        tabCollection.setSelected(position == DataRequest.collectionTab());
        View tabUpload = clTabUpload;
        if (tabUpload == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabUpload");
            throw null;
        }
        tabUpload.setSelected(position == DataRequest.uploadTab());
        // The labels get the same comparisons as their containers, so a container and its label
        // always agree.
        View inProgressLabel = tvTabInProgressLabel;
        if (inProgressLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
            throw null;
        }
        inProgressLabel.setSelected(position == DataRequest.inProgressTab());
        View doneLabel = tvTabDoneLabel;
        if (doneLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
            throw null;
        }
        doneLabel.setSelected(position == DataRequest.doneTab());
        View collectionLabel = tvTabCollectionLabel;
        if (collectionLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            throw null;
        }
        collectionLabel.setSelected(position == DataRequest.collectionTab());
        View uploadLabel = tvTabUploadLabel;
        if (uploadLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
            throw null;
        }
        uploadLabel.setSelected(position == DataRequest.uploadTab());

        // Gradients are applied only after every selection is set, because applyTabGradient reads
        // isSelected. Labels that are not GradientTextView instances keep their current look.
        AppCompatTextView inProgressText = tvTabInProgressLabel;
        if (inProgressText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
            throw null;
        }
        if (inProgressText instanceof GradientTextView) {
            applyTabGradient((GradientTextView) inProgressText);
        }
        AppCompatTextView doneText = tvTabDoneLabel;
        if (doneText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
            throw null;
        }
        if (doneText instanceof GradientTextView) {
            applyTabGradient((GradientTextView) doneText);
        }
        // The done count is not given a selection of its own here, so its gradient follows
        // whatever selected state it already has.
        AppCompatTextView doneCount = tvTabDoneCount;
        if (doneCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
            throw null;
        }
        if (doneCount instanceof GradientTextView) {
            applyTabGradient((GradientTextView) doneCount);
        }
        AppCompatTextView collectionText = tvTabCollectionLabel;
        if (collectionText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            throw null;
        }
        if (collectionText instanceof GradientTextView) {
            applyTabGradient((GradientTextView) collectionText);
        }
        AppCompatTextView uploadText = tvTabUploadLabel;
        if (uploadText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
            throw null;
        }
        if (uploadText instanceof GradientTextView) {
            applyTabGradient((GradientTextView) uploadText);
        }

        // Typefaces are chosen from the same position comparisons rather than from the views'
        // selected state.
        AppCompatTextView inProgressTypeface = tvTabInProgressLabel;
        if (inProgressTypeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
            throw null;
        }
        applyTabTypeface(inProgressTypeface, position == DataRequest.inProgressTab());
        AppCompatTextView doneTypeface = tvTabDoneLabel;
        if (doneTypeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
            throw null;
        }
        applyTabTypeface(doneTypeface, position == DataRequest.doneTab());
        AppCompatTextView collectionTypeface = tvTabCollectionLabel;
        if (collectionTypeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            throw null;
        }
        applyTabTypeface(collectionTypeface, position == DataRequest.collectionTab());
        AppCompatTextView uploadTypeface = tvTabUploadLabel;
        if (uploadTypeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
            throw null;
        }
        applyTabTypeface(uploadTypeface, position == DataRequest.uploadTab());
    }

    /**
     * Sets bold for a selected tab label. For an unselected one it rebuilds the typeface from the
     * MineTabDefaultStyle style's TextAppearance values. Does nothing while the fragment has no
     * activity.
     */
    public final void applyTabTypeface(TextView tvInProgressLabel, boolean selected) {
        Context ctx;
        TypedArray array;
        if (getActivity() == null) {
            return;
        }
        if (selected) {
            tvInProgressLabel.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            ctx = getContext();
            if (ctx != null) {
                // The appcompat TextAppearance styleable array is used so that the android
                // fontFamily and textStyle indexes below line up with the array just obtained.
                int[] attrs = R.styleable.TextAppearance;
                Intrinsics.checkNotNullExpressionValue(attrs, "TextAppearance");
                array = ctx.obtainStyledAttributes(com.norsalix.art.coloring.color.number.paint.animal.R.style.MineTabDefaultStyle, attrs);
                // The font family may be absent and the text style falls back to Typeface.NORMAL,
                // so a style without these attributes yields a normal-weight default face.
                tvInProgressLabel.setTypeface(Typeface.create(array.getString(R.styleable.TextAppearance_android_fontFamily), array.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL)));
                // The TypedArray is returned to the framework pool once both values have been
                // read; it must not be used after this point.
                array.recycle();
            }
        }
    }

    /**
     * Switches the header to the signed-out panel. It returns at once if that panel is already
     * visible, so repeated calls neither reload the avatar nor log the event again.
     */
    public final void showSignedOut() {
        if (llNotLogIn != null && llNotLogIn.getVisibility() == View.VISIBLE) {
            return;
        }
        // With no signed-in user, loadAccountImage gives Glide a null model, which shows the
        // default account drawable.
        loadAccountImage();
        if (tvSyncingAccountName != null) {
            tvSyncingAccountName.setText("");
        }
        if (tvSyncedAccountName != null) {
            tvSyncedAccountName.setText("");
        }
        if (tvSyncingDescription != null) {
            // The syncing text is reset with a count of 0, matching the value onViewCreated first
            // sets, so a later sign-in starts from zero.
            tvSyncingDescription.setText(getString(com.norsalix.art.coloring.color.number.paint.animal.R.string.log_in_syncing, 0));
        }
        if (llNotLogIn != null) {
            llNotLogIn.setVisibility(View.VISIBLE);
        }
        if (llLogInSyncing != null) {
            // INVISIBLE rather than GONE keeps the hidden panels' space, so the header does not
            // change height when panels swap.
            llLogInSyncing.setVisibility(View.INVISIBLE);
        }
        if (clLogInSynced != null) {
            clLogInSynced.setVisibility(View.INVISIBLE);
        }
        if (llLogInLoggingOut != null) {
            llLogInLoggingOut.setVisibility(View.INVISIBLE);
        }
        TextView textView = tvClickToSync;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        // The done count must exist: unlike the null-tolerant views above, a missing count throws
        // here.
        if (tvTabDoneCount != null) {
            tvTabDoneCount.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
            throw null;
        }
        // Logged once per switch into the signed-out state, because of the early return at the
        // top.
        EventLogger.logEvent("Login_MyWorkButton_onCreate");
    }

    /**
     * Writes lastSyncTime to the synced panel on every call. It swaps in the synced panel, with
     * avatar and account name, only when that panel is not already visible or does not exist. Does
     * nothing without an activity.
     */
    public final void showSyncResult(String lastSyncTime) {
        String account;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (tvSyncedLastSyncTimeValue != null) {
            tvSyncedLastSyncTimeValue.setText(lastSyncTime);
        }
        ConstraintLayout cl = clLogInSynced;
        // A null panel also enters this branch, so the account name and image are still refreshed
        // even when the synced panel is missing.
        if (cl == null || cl.getVisibility() != View.VISIBLE) {
            loadAccountImage();
            // The account name comes from UserAccountHelper for the activity, not from the
            // Firebase user used for the avatar.
            account = UserAccountHelper.getAccountName(activity);
            if (tvSyncedAccountName != null) {
                tvSyncedAccountName.setText(account);
            }
            if (llNotLogIn != null) {
                llNotLogIn.setVisibility(View.INVISIBLE);
            }
            if (llLogInSyncing != null) {
                llLogInSyncing.setVisibility(View.INVISIBLE);
            }
            if (clLogInSynced != null) {
                clLogInSynced.setVisibility(View.VISIBLE);
            }
            if (llLogInLoggingOut != null) {
                llLogInLoggingOut.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Loads the current Firebase user's photo into the account image through Glide, cropped to a
     * circle. Skipped when there is no activity, no image view, or ContextUtils reports the
     * activity context as unusable.
     */
    public final void loadAccountImage() {
        FirebaseUser user;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        int img_account = DrawableResourceIds.img_account;
        AppCompatImageView imagePre = ivAccountImage;
        if (imagePre != null && ContextUtils.isContextValid(activity)) {
            // Glide is bound to the activity, so the request follows the activity's lifecycle
            // rather than this fragment's.
            RequestManager with = Glide.with(activity);
            user = FirebaseAuth.getInstance().getCurrentUser();
            // fallback takes effect when the model is null, that is when no user is signed in or
            // the user has no photo URL.
            with.load(user != null ? user.getPhotoUrl() : null).circleCrop().fallback(img_account).into(imagePre);
        }
    }

    /**
     * Shows the scroll-to-top button and hides ivNew when the current page's list is visible and
     * scrolled down; otherwise does the reverse. force decides whether the show event is logged.
     */
    public final void updateScrollToTopVisibility(boolean force) {
        View view;
        View imageView;
        AchieveFragment achieveFragment;
        InProgressTaskFragment inProgressTaskFragment;
        int scroll;
        Fragment alive;
        try {
            MyWorkPagerAdapter ctrl = pagerAdapter;
            if (ctrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            ViewPager2 scrollView = pager;
            if (scrollView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            // The current page is tried first as an in-progress page and then, only if that cast
            // fails, as an achievement page.
            alive = ctrl.getFragment(scrollView.getCurrentItem());
            if (alive instanceof InProgressTaskFragment) {
                inProgressTaskFragment = (InProgressTaskFragment) alive;
            } else {
                inProgressTaskFragment = null;
            }
            // Starts as 1 ("scrolled") and is cleared to 0 by any case that should hide the
            // button.
            scroll = 1;
            if (inProgressTaskFragment != null) {
                View taskList = inProgressTaskFragment.mRvPaintingTaskList;
                // A hidden or missing task list counts as not scrolled, even when its content
                // offset is non-zero.
                if (taskList != null && taskList.getVisibility() == View.VISIBLE) {
                    RecyclerView mRvPaintingTaskList = inProgressTaskFragment.mRvPaintingTaskList;
                    if (mRvPaintingTaskList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
                        throw null;
                    }
                    // An offset of 0 means the list is at its top. Example: an offset of 120
                    // pixels leaves scroll at 1 and shows the button; an offset of 0 hides it.
                    if (mRvPaintingTaskList.computeVerticalScrollOffset() <= 0) {
                        scroll = 0;
                    }
                } else {
                    scroll = 0;
                }
            } else {
                MyWorkPagerAdapter ctrlAchieve = pagerAdapter;
                if (ctrlAchieve == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                ViewPager2 scrollViewAchieve = pager;
                if (scrollViewAchieve == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
                alive = ctrlAchieve.getFragment(scrollViewAchieve.getCurrentItem());
                if (alive instanceof AchieveFragment) {
                    achieveFragment = (AchieveFragment) alive;
                } else {
                    achieveFragment = null;
                }
                RecyclerView achieveList;
                // The checks run left to right, so the offset is read only from a visible,
                // non-null achievement list. A page of any other type, such as upload, hides the
                // button.
                if (achieveFragment == null || (achieveList = achieveFragment.recyclerView) == null
                        || achieveList.getVisibility() != View.VISIBLE
                        || achieveList.computeVerticalScrollOffset() <= 0) {
                    scroll = 0;
                }
            }
        } catch (Exception exception) {
            // Any failure while resolving the page or list hides the button instead of
            // propagating.
            scroll = 0;
        }
        if (scroll != 0) {
            view = ivNew;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            imageView = ivScrollToTop;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                throw null;
            }
            // The button was set VISIBLE just above, so this check returns whenever force is
            // false, and the show event below is logged only when force is true.
            if (!force) {
                View scrollButton = ivScrollToTop;
                if (scrollButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                    throw null;
                }
                if (scrollButton.getVisibility() == View.VISIBLE) {
                    return;
                }
            }
            ViewPager2 ctrl = pager;
            if (ctrl != null) {
                int currentItem = ctrl.getCurrentItem();
                // Maps the current page to the event's page name: "in progress", "achieve",
                // "collect", or an empty string for any other position, such as the upload tab.
                String str = currentItem == DataRequest.inProgressTab() ? "in progress"
                        : currentItem == DataRequest.doneTab() ? "achieve"
                        : currentItem == DataRequest.collectionTab() ? "collect" : "";
                LogFormat.logEvent("page", str, "ScrollToTop_Button_show");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
        } else {
            view = ivNew;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            imageView = ivScrollToTop;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                throw null;
            }
        }
    }

    /**
     * Logs the result in debug builds, then continues the flow that matches the request code. Code
     * 9000 with RESULT_OK marks the account as syncing and starts a sync; code 9002 hands the
     * returned data to sign-in handling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is logged as the text "null" through StringBuilder.append rather than
        // causing a failure.
        String dataStr = data != null ? data.toString() : null;
        String msg = ActivityResultFormatter.format(requestCode, resultCode, "requestCode=", " resultCode=", " data=").append(dataStr).toString();
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Logger2.isDebug is a function object whose result is unboxed here; the message is built
        // either way but written only when it returns true.
        if (((Boolean) Logger2.isDebug.invoke()).booleanValue()) {
            Log.d("KT", msg);
        }
        FragmentActivity act = getActivity();
        if (act == null) {
            return;
        }
        // The status is set to SYNCING before the sync begins, so anything reading the status
        // during the sync sees the syncing state.
        if (requestCode == 9000 && resultCode == Activity.RESULT_OK) {
            SyncHelper.setStatus(act, "SYNCING");
            SyncHelper.startSync(act, new SyncCallback(this, act, 0));
        } else if (requestCode == 9002 && (resultCode == Activity.RESULT_OK || DeveloperActivity.forceLogin)) {
            UserAccountHelper.handleSignInResult(act, data, new SyncCallback(this, act, 2));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.norsalix.art.coloring.color.number.paint.animal.R.layout.fragment_local_task_list_container, container, false);
    }

    /**
     * Posts a ScrollRunnable (mode 16) to the pager before the view is torn down, then removes the
     * account listener added in onViewCreated.
     */
    @Override
    public final void onDestroyView() {
        Runnable unlockTask = new ScrollRunnable(this, 16);
        ViewPager2 scrollView = pager;
        if (scrollView != null) {
            // post queues the runnable on the pager's message queue, so it runs after this method
            // returns rather than immediately. A missing pager throws before super.onDestroyView
            // runs.
            scrollView.post(unlockTask);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        super.onDestroyView();
        ConfigHolder2 holder = ConfigHolder2.INSTANCE;
        if (accountStateListener == null) {
            holder.getClass();
        } else {
            // The listener is always non-null, so this branch is the one that runs and keeps
            // ConfigHolder2 from holding this fragment after its view is gone.
            holder.listeners.remove(accountStateListener);
        }
    }

    /**
     * Refreshes PaintingCache on each resume. It first requires model to be set, which happens
     * only when onViewCreated ran with an attached activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        PaintingCache.refresh();
    }

    /**
     * Binds every view, adapter, listener and observer for this screen. If there is no activity it
     * returns before any of them are set up, leaving every field null.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity context = getActivity();
        if (context == null) {
            return;
        }
        // Registered here and removed in onDestroyView, so each view creation adds exactly one
        // registration.
        ConfigHolder2.INSTANCE.addListener(this.accountStateListener);
        clContainer = (ViewGroup) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.cl_container);
        pager = (ViewPager2) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.pager);
        MyWorkPagerAdapter pagerAdapter1 = new MyWorkPagerAdapter(this);
        pagerAdapter = pagerAdapter1;
        // The adapter's page and refresh callbacks are assigned before the adapter is attached to
        // the pager, so they are in place before any page is created.
        pagerAdapter1.pageCallback = new PagerCallbackAction(this, 0);
        pagerAdapter1.refreshCallback = new PagerRefreshAction(this, 18);
        ViewPager2 v1 = this.pager;
        if (v1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        v1.setAdapter(pagerAdapter1);
        ViewPager2 v5 = pager;
        if (v5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // Registered after setAdapter, so page changes come from this adapter's pages.
        v5.registerOnPageChangeCallback(new PageChangeListener(this));
        clTabInProgress = (ConstraintLayout) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tab_in_progress);
        notHighlightArea = view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.not_highlight_area);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Looked up by resource name rather than by a compiled id, and may be null when no such id
        // exists.
        notHighlightAreaTab = LogFormat.findViewByName(context, resources, "not_highlight_area_tab", "id", view);
        clTabDone = (ConstraintLayout) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tab_done);
        clTabCollection = (ConstraintLayout) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tab_collection);
        clTabUpload = (ConstraintLayout) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tab_upload);
        View v31 = clTabInProgress;
        if (v31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabInProgress");
            throw null;
        }
        // Each tab gets the same listener class with its own index: 0 to 3 here, 4 for the
        // achievement "more" icon and 5 for the scroll-to-top button.
        v31.setOnClickListener(new TabClickListener(this, 0));
        View v33 = clTabDone;
        if (v33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabDone");
            throw null;
        }
        v33.setOnClickListener(new TabClickListener(this, 1));
        View v35 = clTabCollection;
        if (v35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabCollection");
            throw null;
        }
        v35.setOnClickListener(new TabClickListener(this, 2));
        View v37 = clTabUpload;
        if (v37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabUpload");
            throw null;
        }
        v37.setOnClickListener(new TabClickListener(this, 3));
        // All labels must be assigned before updateTabSelection below, which throws on any null
        // label.
        tvTabInProgressLabel = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tab_in_progress_label);
        tvTabDoneLabel = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tab_done_label);
        tvTabDoneCount = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tab_done_count);
        tvTabCollectionLabel = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tab_collection_label);
        tvTabUploadLabel = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tab_upload_label);
        View collectionLabel = tvTabCollectionLabel;
        if (collectionLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            throw null;
        }
        collectionLabel.setVisibility(View.VISIBLE);
        TextView doneCount = tvTabDoneCount;
        if (doneCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
            throw null;
        }
        // The done count starts at "0" until an observer updates it.
        doneCount.setText("0");
        ViewPager2 v47 = pager;
        if (v47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // Opens on page 0 without animation and highlights that tab at once, before any
        // page-change callback fires. The arguments at the end may then move to another page.
        v47.setCurrentItem(0, false);
        updateTabSelection(0);
        // The settings icon must exist; a missing one throws with the property name ivSettings.
        View v49 = (AppCompatImageView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.iv_settings);
        if (v49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSettings");
            throw null;
        }
        v49.setOnClickListener(new SettingsClickListener(context, 0));
        vTopView = view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.top_view);
        View topSpace = view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.top_space);
        vTopSpace = topSpace;
        if (topSpace == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vTopSpace");
            throw null;
        }
        // The top spacer is removed from layout and the top view is shown instead.
        topSpace.setVisibility(View.GONE);
        View topView = vTopView;
        if (topView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vTopView");
            throw null;
        }
        topView.setVisibility(View.VISIBLE);
        AppCompatImageView accountImage = (AppCompatImageView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.iv_account_image);
        ivAccountImage = accountImage;
        // The avatar is optional here; when present, tapping it goes to the same
        // SettingsClickListener class, with index 1.
        if (accountImage != null) {
            accountImage.setOnClickListener(new SettingsClickListener(context, 1));
        }
        tvClickToSync = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_click_to_sync);
        llNotLogIn = (LinearLayout) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.ll_not_log_in);
        View v75 = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_log_in_button);
        if (v75 != null) {
            v75.setOnClickListener(new ClickDispatcher(20, this, context));
        }
        AppCompatTextView v77 = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_not_log_in_description);
        llLogInSyncing = (LinearLayout) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.ll_log_in_syncing);
        tvSyncingAccountName = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_syncing_account_name);
        AppCompatTextView syncingDescription = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_syncing_description);
        tvSyncingDescription = syncingDescription;
        // The syncing description starts with a count of 0, the same text showSignedOut restores.
        if (syncingDescription != null) {
            syncingDescription.setText(getString(com.norsalix.art.coloring.color.number.paint.animal.R.string.log_in_syncing, Integer.valueOf(0)));
        }
        clLogInSynced = (ConstraintLayout) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.cl_log_in_synced);
        tvSyncedAccountName = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_synced_account_name);
        // These views are looked up by resource name.
        Resources resources1 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources1, "getResources(...)");
        // The name-based lookups return null when the layout has no matching id, and every later
        // use of these fields checks for null.
        AppCompatTextView tvSyncedFinishedPictures = (AppCompatTextView) LogFormat.findViewByName(context, resources1,
                "tv_synced_finished_pictures", "id", view);
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        tvSyncedFinishedPicturesValue = (AppCompatTextView) LogFormat.findViewByName(context, resources2,
                "tv_synced_finished_pictures_value", "id", view);
        Resources resources3 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
        tvSyncedBadgeCount = (AppCompatTextView) LogFormat.findViewByName(context, resources3,
                "tv_synced_badge_count", "id", view);
        Resources resources4 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
        tvSyncedBadgeCountValue = (AppCompatTextView) LogFormat.findViewByName(context, resources4,
                "tv_synced_badge_count_value", "id", view);
        // Both badge-count views are hidden as soon as they are found; no shown code makes them
        // visible again.
        if (tvSyncedBadgeCount != null) {
            tvSyncedBadgeCount.setVisibility(View.GONE);
        }
        if (tvSyncedBadgeCountValue != null) {
            tvSyncedBadgeCountValue.setVisibility(View.GONE);
        }
        AppCompatTextView v81 = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_synced_last_sync_time);
        tvSyncedLastSyncTimeValue = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_synced_last_sync_time_value);
        llLogInLoggingOut = (LinearLayout) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.ll_log_in_logging_out);
        tvLoggingOutAccountName = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_logging_out_account_name);
        Application application = context.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        AchievementViewModelFactory achievementFactory = new AchievementViewModelFactory(application);
        ViewModelStore viewModelStore = getViewModelStore();
        // Scoped to this fragment's ViewModelStore, so it is kept across view recreation and
        // shared only with code that uses this fragment's store.
        achievementViewModel = (AchievementViewModel) new ViewModelProvider(viewModelStore, achievementFactory)
                .get(AchievementViewModel.class);
        // loginState is a Lazy whose value is the LiveData; nothing is observed if that value is
        // null.
        LiveData v113 = (MutableLiveData) achievementViewModel.loginState.getValue();
        if (v113 != null) {
            // Observers use the view lifecycle owner, so they stop at onDestroyView and a
            // recreated view does not pile up duplicate observers.
            v113.observe(getViewLifecycleOwner(), new DispatchingObserver(context, this, 3));
        }
        AchievementViewModel achievementModel = achievementViewModel;
        if (achievementModel != null) {
            LiveData v116 = (MutableLiveData) achievementModel.badgeList.getValue();
            if (v116 != null) {
                v116.observe(getViewLifecycleOwner(), new MyWorkObserver(this, 0));
            }
        }
        ConstraintLayout v1_1 = (ConstraintLayout) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.cl_achievement_badge_list);
        clAchievementBadgeList = v1_1;
        if (v1_1 != null) {
            // The badge section starts GONE; only the observers can reveal it.
            v1_1.setVisibility(View.GONE);
        }
        View v120 = clAchievementBadgeList;
        if (v120 != null) {
            v120.setOnClickListener(new SettingsClickListener(context, 2));
        }
        AchievementAdapter achievementAdapter1 = new AchievementAdapter(context);
        achievementAdapter = achievementAdapter1;
        achievementAdapter1.onItemClick = new BadgeClickListener(context);
        RecyclerView badgeView = (RecyclerView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.rv_achievement_badge);
        rvAchievementBadge = badgeView;
        if (badgeView != null) {
            badgeView.setAdapter(achievementAdapter);
        }
        RecyclerView rvBadge = rvAchievementBadge;
        if (rvBadge != null) {
            // A GridLayoutManager with one span and horizontal orientation lays the badges out in
            // a single scrolling row.
            LinearLayoutManager it = new GridLayoutManager(getActivity(), 1);
            it.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvBadge.setLayoutManager(it);
        }
        AppCompatTextView tvAchievementTitle = (AppCompatTextView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.tv_achievement_title);
        View v134 = (AppCompatImageView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.iv_achievement_more);
        if (v134 != null) {
            v134.setOnClickListener(new TabClickListener(this, 4));
        }
        AppCompatImageView v139 = (AppCompatImageView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.iv_scroll_to_top);
        ivScrollToTop = v139;
        // The scroll-to-top button is required: a layout without it throws here, before any later
        // view is bound.
        if (v139 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
            throw null;
        }
        v139.setOnClickListener(new TabClickListener(this, 5));
        Resources resources5 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources5, "getResources(...)");
        AppCompatTextView ticketCount = (AppCompatTextView) LogFormat.findViewByName(context, resources5,
                "tv_floating_ad_ticket_count", "id", view);
        tvFloatingAdTicketCount = ticketCount;
        ViewParent parent;
        if (ticketCount != null) {
            parent = ticketCount.getParent();
        } else {
            parent = null;
        }
        // The floating ticket card is found through the count view's parent, so it is null when
        // the count is missing or is not directly inside a CardView.
        cardFloatingAdTicket = parent instanceof CardView ? (CardView) parent : null;
        ivNew = (AppCompatImageView) view.findViewById(com.norsalix.art.coloring.color.number.paint.animal.R.id.iv_new);
        Application application1 = context.getApplication();
        Intrinsics.checkNotNullExpressionValue(application1, "getApplication(...)");
        MyWorkTabViewModelFactory tabFactory = new MyWorkTabViewModelFactory(application1, 1);
        ViewModelStore viewModelStore1 = getViewModelStore();
        MyWorkViewModel workModel = (MyWorkViewModel) new ViewModelProvider(viewModelStore1, tabFactory)
                .get(MyWorkViewModel.class);
        model = workModel;
        Lazy defaultData = workModel.defaultData;
        int mode = workModel.mode;
        (mode != 0 ? mode != 1 ? (MutableLiveData) defaultData.getValue() : (MutableLiveData) workModel.alternateData.getValue()
                : (MutableLiveData) defaultData.getValue()).observe(getViewLifecycleOwner(), new MyWorkObserver(this, 1));
        Application application2 = context.getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
        AppViewModelFactory ticketFactory = new AppViewModelFactory(application2);
        // Built from the activity rather than this fragment, so the ticket view model outlives
        // this view and is shared within the activity.
        AdTicketViewModel v154 = (AdTicketViewModel) new ViewModelProvider(context, ticketFactory).get(AdTicketViewModel.class);
        adTicketViewModel = v154;
        LifecycleOwner v157 = getViewLifecycleOwner();
        PagerCallbackAction v1_2 = new PagerCallbackAction(this, 1);
        LiveDataObserver v5_1 = new LiveDataObserver(7, v1_2);
        // The ticket count and ticket availability each go through a LiveDataObserver that wraps a
        // PagerCallbackAction, with modes 1 and 2.
        v154.ticketCount.observe(v157, v5_1);
        AdTicketViewModel ticketModel = adTicketViewModel;
        if (ticketModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
            throw null;
        }
        ticketModel.ticketAvailable.observe(getViewLifecycleOwner(), new LiveDataObserver(7, new PagerCallbackAction(this, 2)));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is missing, so arguments without the key keep page 0.
            // Any other stored index replaces the initial page without animation.
            int index = bundle.getInt("key_move_to_subpage_int");
            ViewPager2 v1_3 = pager;
            if (v1_3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            v1_3.setCurrentItem(index, false);
        }
        // The avatar is registered even when it is null; the view tagged tv_mine is registered
        // only when it is found.
        registerView(ivAccountImage);
        View v165 = view.findViewWithTag("tv_mine");
        if (v165 != null) {
            registerView(v165);
        }
    }
}
