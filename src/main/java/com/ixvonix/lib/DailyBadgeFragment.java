package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The Halloween daily badge page: daily tasks that unlock with points, each lighting a badge once
 * its reference task is finished. Taps and shares go to {@link DailyBadgeClickListener}.
 */
public final class DailyBadgeFragment extends Fragment {
    /** The task list; set by whoever fills the page. */
    public DailyTaskAdapter adapter;
    public FragmentDailyBadgeBinding binding;
    private ValueAnimator unlockAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_daily_badge, container, false);
        RecyclerView list = root.findViewById(R.id.daily_badge_list);
        binding = new FragmentDailyBadgeBinding(root, list, root.findViewById(R.id.unlock_image));
        if (adapter != null) {
            list.setAdapter(adapter);
        }
        return root;
    }

    /** Which badges are unlocked: a badge unlocks when the task of its key is finished. */
    public HalloweenDailyHelper getBadgeStore() {
        return new HalloweenDailyHelper(requireContext().getApplicationContext());
    }

    public DailyViewModel getDailyViewModel() {
        return new ViewModelProvider(requireActivity()).get(DailyViewModel.class);
    }

    /** The unlock animation: the unlock image grows in and fades out over 800 ms. */
    public ValueAnimator getUnlockAnimator() {
        if (unlockAnimator == null) {
            unlockAnimator = ValueAnimator.ofFloat(0f, 1f);
            unlockAnimator.setDuration(800L);
            unlockAnimator.addUpdateListener(animation -> {
                if (binding == null) {
                    return;
                }
                float f = (Float) animation.getAnimatedValue();
                AppCompatImageView image = binding.unlockImage;
                image.setScaleX(0.5f + f);
                image.setScaleY(0.5f + f);
                image.setAlpha(1f - f);
            });
        }
        return unlockAnimator;
    }

    /** Tells that a locked task needs 300 points. */
    public void showLockedDialog(FragmentActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.daily_badge_points_tips)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Opens the painting of the task. */
    public void openTask(PaintingTaskBrief task) {
        startActivity(EventTracker.createTaskIntent(requireContext(), task, "daily"));
    }
}
