/*
 * Seeds a kept score of 5 for topic 3, builds the home screen and taps two topic buttons, checking
 * the intent each tap starts. getNextStartedActivity takes the latest started intent off
 * Robolectric's record, so each check sees only its own tap.
 */
package sir.oganesyan.gruzinskiylang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingATopicOpensSpeakerWithItsNumberAndKeptScore() {
        // commit writes at once, so the score is in place before the activity is built and tapped.
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.RESULTS_PREFS, Context.MODE_PRIVATE)
                .edit().putInt("3", 5).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout topicList = activity.findViewById(R.id.topic_list);
        // Eleven buttons, one per entry of the topics array, with entry 3 labelled "Билеты".
        assertEquals(11, topicList.getChildCount());
        assertEquals("Билеты", ((Button) topicList.getChildAt(3)).getText().toString());

        topicList.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Speaker.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("topicNum", -1));
        assertEquals(5, intent.getIntExtra("topicResult", -1));

        // Topic 10, the last button, has no kept score, so 0 is passed.
        topicList.getChildAt(10).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(10, intent.getIntExtra("topicNum", -1));
        assertEquals(0, intent.getIntExtra("topicResult", -1));
    }
}
