package sir.oganesyan.gruzinskiylang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SpeakerTest {

    private static Speaker open(int topicNum, int topicResult) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Speaker.class);
        intent.putExtra("topicNum", topicNum);
        intent.putExtra("topicResult", topicResult);
        return Robolectric.buildActivity(Speaker.class, intent).setup().get();
    }

    private static String text(Speaker activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each child of word_list is one phrase block whose children are, in order, its "#n" label,
     * the Russian phrase and its transcription.
     */
    private static TextView blockText(Speaker activity, int row, int column) {
        LinearLayout wordList = activity.findViewById(R.id.word_list);
        return (TextView) ((LinearLayout) wordList.getChildAt(row)).getChildAt(column);
    }

    @Test
    public void showsTheTopicsPhrasesAndBestResult() {
        Speaker activity = open(3, 4);
        LinearLayout wordList = activity.findViewById(R.id.word_list);
        // Topic 3 has seven phrases, so seven blocks.
        assertEquals(7, wordList.getChildCount());
        assertEquals("#1", blockText(activity, 0, 0).getText().toString());
        assertEquals("Поезд", blockText(activity, 0, 1).getText().toString());
        assertEquals("Матарэбэли", blockText(activity, 0, 2).getText().toString());
        assertEquals("#7", blockText(activity, 6, 0).getText().toString());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) wordList.getChildAt(0)).getOrientation());
        // 4 of 7 is 57.14%, rounded up
        assertEquals("Лучший результат: 4 из 7 (58%)", text(activity, R.id.result_topic_test));
        // getTextSize reports pixels; this is the transcription size under the default qualifiers.
        assertEquals(16f, blockText(activity, 0, 2).getTextSize(), 0.01f);

        // A full score, 7 of 7, replaces the ratio with a separate message.
        assertEquals("Тема выучена: все ответы верны!", text(open(3, 7), R.id.result_topic_test));
    }

    @Test
    @Config(qualifiers = "w1600dp-h2000dp-mdpi")
    public void wideScreensTakeTheLargeStyles() {
        assertEquals(24f, blockText(open(0, 0), 0, 2).getTextSize(), 0.01f);
    }

    @Test
    public void interstitialIsShownOnTheFirstAndThenEverySecondOpening() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Traced: the first open stores 1 and shows the ad, the second stores 2 and doesn't, and
        // the third wraps back to 1 and shows again. The show count is cumulative.
        int[] expectedCounts = {1, 2, 1};
        int[] expectedShows = {1, 1, 2};
        for (int i = 0; i < 3; i++) {
            open(0, 0);
            assertEquals(expectedCounts[i], storedAdCount(context));
            assertEquals(expectedShows[i], ShadowLog.getLogsForTag("InterstitialAd").size());
        }

        // A file that isn't a number is treated like a fresh start: the count goes back to 1 and
        // the ad is shown.
        FileOutputStream fos = context.openFileOutput("count_open_ads_file.txt", Context.MODE_PRIVATE);
        fos.write("x".getBytes());
        fos.close();
        open(0, 0);
        assertEquals(1, storedAdCount(context));
        assertEquals(3, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    private static int storedAdCount(Context context) throws Exception {
        FileInputStream fis = context.openFileInput("count_open_ads_file.txt");
        // The whole file is read and parsed as decimal text, so anything else makes this helper
        // throw.
        byte[] bytes = new byte[fis.available()];
        fis.read(bytes);
        fis.close();
        return Integer.parseInt(new String(bytes));
    }

    @Test
    public void buttonsLeadHomeAndToTheQuizOfTheTopic() {
        Speaker activity = open(5, 0);
        activity.findViewById(R.id.backHome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The start button passes the same topic number on to TestingActivity.
        activity.findViewById(R.id.start).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("topicNum", -1));
    }
}
