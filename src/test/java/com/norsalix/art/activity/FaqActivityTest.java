/*
 * Walks the two-level FAQ. The first page lists six categories: a tap on one of the first five
 * opens the second page with that index, and a tap on the last, "others", goes straight to the
 * submit form. The second page shows the chosen category's questions, and a tap on one opens the
 * form with both indexes and the question's title. The form is named by string in the assertions.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    /**
     * Measures and lays the list out at 1080 by 1920 so that view holders exist for the positions
     * being clicked.
     */
    private static RecyclerView list(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void categoryTapOpensItsQuestionsAndTheLastOneTheContactForm() {
        FaqFirstActivity activity = Robolectric.buildActivity(FaqFirstActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.rv_faq_list);
        assertEquals(6, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqSecondActivity.class.getName(), second.getComponent().getClassName());
        // The category's position is passed on as "first_title_index".
        assertEquals(1, second.getIntExtra("first_title_index", -1));

        // Position 5 is the last category, so it opens the form titled feedback_others instead of
        // a question page.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norsalix.art.activity.SubmitFormActivity", form.getComponent().getClassName());
        assertEquals(activity.getString(R.string.feedback_others), form.getStringExtra("title_text"));
        assertEquals(5, form.getIntExtra("first_title_index", -1));

        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void questionTapOpensTheContactFormWithBothIndexes() {
        Intent intent = new Intent().putExtra("first_title_index", 2);
        FaqSecondActivity activity = Robolectric.buildActivity(FaqSecondActivity.class, intent).setup().get();
        // Index 2 selects the app experience category and its title.
        assertEquals(activity.getString(R.string.app_experience),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = list(activity, R.id.rv_faq_second_list);
        assertEquals(6, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norsalix.art.activity.SubmitFormActivity", form.getComponent().getClassName());
        // Question position 3 carries the title app_experience_4, because the string names count
        // from 1.
        assertEquals(activity.getString(R.string.app_experience_4), form.getStringExtra("title_text"));
        assertEquals(2, form.getIntExtra("first_title_index", -1));
        assertEquals(3, form.getIntExtra("second_title_index", -1));
    }

    @Test
    public void theOthersCategoryHasNoQuestions() {
        Intent intent = new Intent().putExtra("first_title_index", 5);
        FaqSecondActivity activity = Robolectric.buildActivity(FaqSecondActivity.class, intent).setup().get();
        // Index 5 has no questions, which matches the first page sending it straight to the form.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_faq_second_list)).getAdapter().getItemCount());
    }
}
