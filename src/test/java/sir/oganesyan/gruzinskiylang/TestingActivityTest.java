/*
 * Runs TestingActivity quizzes, mostly on topic 3. It reads the package-visible fields topics,
 * topicNum and questionIndex to find which of the four answer buttons holds the current right
 * answer. It then checks the feedback line, the question counter, the intent that opens
 * ResultActivity after the last row, and the restart and back buttons. Each click both judges the
 * answer and moves on to the next row.
 */
package sir.oganesyan.gruzinskiylang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestingActivityTest {

    /**
     * The four answer buttons, searched in this order.
     */
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    private static TestingActivity open(int topicNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestingActivity.class);
        intent.putExtra("topicNum", topicNum);
        return Robolectric.buildActivity(TestingActivity.class, intent).setup().get();
    }

    private static String text(TestingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The answer button whose text is (or, when right is false, is not) the current row's answer. */
    private static Button answer(TestingActivity activity, boolean right) {
        // Row entries are {question, answer}: index 0 is shown as the question and index 1 is the
        // right answer.
        String rightAnswer = activity.topics[activity.topicNum][activity.questionIndex][1];
        Button found = null;
        for (int id : ANSWERS) {
            Button button = activity.findViewById(id);
            // Comparing with == right picks a matching button when right is true and any other
            // button when it is false. With several candidates the last one wins, and finding none
            // fails the assertion below.
            if (rightAnswer.equals(button.getText().toString()) == right) {
                found = button;
            }
        }
        assertNotNull(found);
        return found;
    }

    @Test
    public void eachQuestionOffersTheRightAnswerAmongFour() {
        TestingActivity activity = open(3);
        for (int row = 0; row < 7; row++) {
            assertEquals((row + 1) + " из 7", text(activity, R.id.questionNumber));
            assertEquals(activity.topics[3][row][0], text(activity, R.id.question));
            answer(activity, true).performClick();
            assertEquals("Верно!", text(activity, R.id.answerResult));
        }
    }

    @Test
    public void aWrongAnswerIsCorrectedAndListedAndTheLastAnswerOpensTheResult() {
        TestingActivity activity = open(3);
        String[] firstRow = activity.topics[3][0];
        Button wrong = answer(activity, false);
        String wrongText = wrong.getText().toString();
        wrong.performClick();
        assertEquals("Неверно! Правильный ответ: " + firstRow[1], text(activity, R.id.answerResult));
        for (int row = 1; row < 7; row++) {
            // No activity starts before the seventh answer.
            assertNull(shadowOf(activity).getNextStartedActivity());
            answer(activity, true).performClick();
        }

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // One wrong answer out of seven leaves 6 right, and topicCount is the number of topics,
        // 11.
        assertEquals(6, intent.getIntExtra("plus", -1));
        assertEquals(7, intent.getIntExtra("countAnswer", -1));
        assertEquals(3, intent.getIntExtra("topicNum", -1));
        assertEquals(11, intent.getIntExtra("topicCount", -1));
        assertEquals(1, intent.getIntExtra("error_words_count", -1));
        // Each mistake becomes a numbered line giving the question, the right answer in brackets
        // and the chosen text, followed by a blank line.
        assertEquals("1) " + firstRow[0] + " (" + firstRow[1] + "), вы ответили: " + wrongText + "\n\n",
                intent.getStringExtra("error_words"));
    }

    @Test
    public void aQuizKeepsItsPlaceWhenAnotherTopicIsOpened() {
        TestingActivity first = open(3);
        answer(first, true).performClick();
        // Opening a quiz on topic 5 leaves the first quiz's row and results untouched, so quiz
        // state lives in each instance.
        open(5);
        answer(first, true).performClick();
        assertEquals("Верно!", text(first, R.id.answerResult));
        // Two right answers have been taken, so the first quiz now shows its third question.
        assertEquals("3 из 7", text(first, R.id.questionNumber));
    }

    @Test
    public void restartBeginsTheSameTopicAgainAndBackGoesHome() {
        TestingActivity activity = open(3);
        answer(activity, true).performClick();
        activity.findViewById(R.id.restart).performClick();
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("topicNum", -1));
        // The restarted quiz is built from the very intent the restart button sent, and it starts
        // at row 1.
        TestingActivity restarted = Robolectric.buildActivity(TestingActivity.class, intent).setup().get();
        assertEquals("1 из 7", text(restarted, R.id.questionNumber));

        restarted.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
    }
}
