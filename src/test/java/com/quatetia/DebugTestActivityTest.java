/*
 * Robolectric tests of the debug quiz: a start dialog fragment, a ViewFlipper that gains a page
 * for each answered question, a next button, and a result with reset and go buttons. page() reads
 * the last page added, answer() picks an option on it and presses next, and question() reads its
 * title.
 */
package com.quatetia;

import android.view.View;
import android.widget.TextView;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DebugTestActivityTest extends AppTestBase {
    private DebugTestActivity quiz;

    /**
     * Takes the first fragment the manager lists to be the start dialog; the cast throws if it is
     * not.
     */
    private void startDialog(int button) {
        ((DebugStartDialog) quiz.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(button).performClick();
    }

    /**
     * The page shown is always the last one added (Robolectric's flipper keeps its index on reset).
     */
    private View page() {
        return quiz.viewFlipper.getChildAt(quiz.viewFlipper.getChildCount() - 1);
    }

    private void answer(int option) {
        page().findViewById(option).performClick();
        quiz.next_problem.performClick();
    }

    private String question() {
        return ((TextView) page().findViewById(R.id.tv_problem_title)).getText().toString();
    }

    @Test
    public void choicesBranchToAResultThenResetAndStart() {
        DebugHomeActivity home = loginToHome();
        home.ImResetMeet.performClick();
        quiz = startNext(home, DebugTestActivity.class);
        startDialog(R.id.tv_start_confirm);
        // The start dialog counts as dismissed once the manager holds no fragments.
        await(() -> quiz.getSupportFragmentManager().getFragments().isEmpty());
        // yes 1 -> 2, yes 2 -> 4, no 4 -> 8, yes 8 -> 10, question 10 -> result 2
        answer(R.id.rb_yes);
        answer(R.id.rb_yes);
        answer(R.id.rb_no);
        assertTrue(question().startsWith("8 "));
        answer(R.id.rb_yes);
        answer(R.id.rb_no);
        // The result replaces the top title and hides the next button.
        assertEquals("傻缺情人", quiz.topTitle.getText().toString());
        assertEquals(View.GONE, quiz.next_problem.getVisibility());
        quiz.Ivreset.performClick();
        assertEquals(1, quiz.viewFlipper.getChildCount());
        assertTrue(question().startsWith("1 "));
        quiz.Ivstartgo.performClick();
        // Go finishes both the quiz and the home it was opened from, and starts a new home.
        assertTrue(quiz.isFinishing() && home.isFinishing());
        assertEquals(DebugHomeActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextWithoutAChoiceStays() {
        quiz = Robolectric.buildActivity(DebugTestActivity.class).setup().get();
        startDialog(R.id.tv_start_confirm);
        // Next with no choice made only toasts; no page is added.
        quiz.next_problem.performClick();
        assertEquals("请先答题", ShadowToast.getTextOfLatestToast());
        assertEquals(1, quiz.viewFlipper.getChildCount());
        assertTrue(question().startsWith("1 "));
    }

    @Test
    public void cancelInTheStartDialogOpensHome() {
        quiz = Robolectric.buildActivity(DebugTestActivity.class).setup().get();
        startDialog(R.id.tv_start_cancel);
        assertTrue(quiz.isFinishing());
        assertEquals(DebugHomeActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }
}
