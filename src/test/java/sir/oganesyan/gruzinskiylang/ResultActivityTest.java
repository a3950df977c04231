/*
 * Opens ResultActivity with set extras and checks its three texts. It then reads the kept score
 * back by tapping on the home screen rather than from the preferences, so the key form both
 * activities use is tested end to end. Successive opens share the application's preferences within
 * the test, which lets the scores 5, 4 and 6 build on each other.
 */
package sir.oganesyan.gruzinskiylang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /**
     * Every open uses topic 3 and 7 questions, so only the score, the mistake list and the mistake
     * count vary.
     */
    private static ResultActivity open(int plus, String errorWords, int errorCount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
        intent.putExtra("plus", plus);
        intent.putExtra("countAnswer", 7);
        intent.putExtra("topicNum", 3);
        intent.putExtra("topicCount", 11);
        intent.putExtra("error_words", errorWords);
        intent.putExtra("error_words_count", errorCount);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(ResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The score that the home screen hands to Speaker for topic 3. */
    private static int keptScore() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) home.findViewById(R.id.topic_list)).getChildAt(3).performClick();
        return shadowOf(home).getNextStartedActivity().getIntExtra("topicResult", -1);
    }

    @Test
    public void showsTheResultAndKeepsOnlyABetterScore() {
        // The mistake text is shown unchanged, trailing blank line included.
        ResultActivity activity = open(5, "1) Поезд (Матарэбэли), вы ответили: Билэти\n\n", 2);
        assertEquals("Правильных ответов: 5 из 7", text(activity, R.id.rightCount));
        assertEquals("Ошибок: 2", text(activity, R.id.errorCount));
        assertEquals("1) Поезд (Матарэбэли), вы ответили: Билэти\n\n", text(activity, R.id.errorWords));
        assertEquals(5, keptScore());

        // 4 is below the kept 5, so 5 stays; then 6 beats it and replaces it.
        open(4, "", 3);
        assertEquals(5, keptScore());
        open(6, "", 1);
        assertEquals(6, keptScore());

        // The first activity's home button still works after the later opens.
        activity.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
