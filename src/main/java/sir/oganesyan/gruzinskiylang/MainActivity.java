/*
 * Fills the topic_list layout at runtime with one Button per entry of the topics string array. An
 * entry's index is the topic number that Speaker receives, and it is also the key under which that
 * topic's score is kept. Nothing is cached: each tap reads the preferences afresh before starting
 * Speaker.
 */
package sir.oganesyan.gruzinskiylang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen and launcher: one button per topic, in the order of Speaker.topicPhrases. A tap opens
 * Speaker with the topic's number as "topicNum" and the best score that ResultActivity kept for it
 * as "topicResult".
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Name of the private preferences that keep one best score per topic, under the topic number.
     */
    public static final String RESULTS_PREFS = "topic_results";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Order matters: reordering this array renumbers the topics and so detaches every kept
        // score from its topic.
        String[] topics = getResources().getStringArray(R.array.topics);
        LinearLayout topicList = findViewById(R.id.topic_list);
        for (int i = 0; i < topics.length; i++) {
            // A final copy per pass lets the anonymous listener capture this button's own index.
            final int topicNum = i;
            Button topicButton = new Button(this);
            topicButton.setText(topics[i]);
            topicButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read on each tap, so a score kept since this screen opened is passed on.
                    int topicResult = getSharedPreferences(RESULTS_PREFS, MODE_PRIVATE).getInt(String.valueOf(topicNum), 0);
                    // With no kept score getInt gives 0, as for topic 10 in MainActivityTest.
                    Intent intent = new Intent(MainActivity.this, Speaker.class);
                    intent.putExtra("topicNum", topicNum);
                    intent.putExtra("topicResult", topicResult);
                    startActivity(intent);
                }
            });
            topicList.addView(topicButton);
        }
    }
}
