/*
 * Reads the quiz outcome from the starting intent and fills three text views. It then compares the
 * new score with the one kept under the topic number in MainActivity.RESULTS_PREFS, and only after
 * that wires the home button. The key is the topic number as a string, the same form MainActivity
 * reads.
 */
package sir.oganesyan.gruzinskiylang;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Result of a finished quiz, opened by TestingActivity. Shows the right answers out of
 * "countAnswer", the number of mistakes and the "error_words" list, and keeps "plus" as the
 * topic's best score when it beats the one kept.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        Intent intent = getIntent();
        int plus = intent.getIntExtra("plus", 0);
        // A missing topicNum falls back to 0, so the score would be kept for the first topic.
        String topicKey = String.valueOf(intent.getIntExtra("topicNum", 0));

        TextView rightCount = findViewById(R.id.rightCount);
        // With plus 5 and countAnswer 7 this reads "Правильных ответов: 5 из 7", as
        // ResultActivityTest checks.
        rightCount.setText(getResources().getString(R.string.right_answers) + " " + plus + " " + getResources().getString(R.string.num_of_count) + " " + intent.getIntExtra("countAnswer", 0));
        TextView errorCount = findViewById(R.id.errorCount);
        errorCount.setText(getResources().getString(R.string.error_count) + " " + intent.getIntExtra("error_words_count", 0));
        TextView errorWords = findViewById(R.id.errorWords);
        errorWords.setText(intent.getStringExtra("error_words"));

        // A lower or equal score leaves the kept one, so MainActivity always passes the best.
        SharedPreferences results = getSharedPreferences(MainActivity.RESULTS_PREFS, MODE_PRIVATE);
        // Strictly greater: with 5 kept, a 4 or a 5 writes nothing and a 6 replaces it. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        if (plus > results.getInt(topicKey, 0)) {
            results.edit().putInt(topicKey, plus).apply();
        }

        Button home = findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen isn't finished here, so it stays under the new home screen.
                Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
