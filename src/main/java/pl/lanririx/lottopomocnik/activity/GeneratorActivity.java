/*
 * Generates one random set of numbers for the selected game and shows it on up to ten ball views.
 * onCreate collects the ball views in order, draws a first set at once and logs the visit through
 * UserActivityService. drawClick redraws on every button press: it uses draw to pick distinct
 * sorted numbers, then hides the ball views the game does not need.
 */
package pl.lanririx.lottopomocnik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.service.UserActivityService;

/**
 * Losuje liczby dla wybranej gry w granicach, które wymusza jej kupon: Lotto 6 z 49, Ekstra Pensja
 * 5 z 35 i 1 z 4, Multi Multi 10 z 80, Mini Lotto 5 z 42.
 */
public class GeneratorActivity extends AppCompatActivity {

    private LottoPomocnik lottoPomocnik;
    /**
     * Ball views in screen order ball1 to ball10; index i shows the i-th number in the drawn list.
     */
    private List<TextView> ballsText;
    private TextView plusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generator);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();

        ballsText = new ArrayList<>();
        int[] ballIds = {R.id.ball1, R.id.ball2, R.id.ball3, R.id.ball4, R.id.ball5,
                R.id.ball6, R.id.ball7, R.id.ball8, R.id.ball9, R.id.ball10};
        for (int ballId : ballIds)
            ballsText.add((TextView) findViewById(ballId));
        plusText = (TextView) findViewById(R.id.plus);

        // Passing null skips the click animation, which needs a real view.
        drawClick(null);

        startService(new Intent(this, UserActivityService.class).putExtra("name", "generator liczb gry "
                + lottoPomocnik.getSelectedGame()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // obsługa przycisku "Losuj ponownie"
    public void drawClick(View view) {
        if (view != null) view.startAnimation(lottoPomocnik.getClickAnimation());

        List<Integer> numbers;
        int ball;
        switch (lottoPomocnik.getSelectedGame()) {
            case 3:
                // Five sorted main numbers are followed by one separately drawn extra number, so
                // the list has six entries and the sixth ball holds the extra one, e.g. 3, 11, 20,
                // 27, 34 and then 2.
                numbers = draw(5, 35);
                numbers.addAll(draw(1, 4));
                ball = R.drawable.ball_green;
                break;
            case 4:
                numbers = draw(10, 80);
                ball = R.drawable.ball_purple;
                break;
            case 5:
                numbers = draw(5, 42);
                ball = R.drawable.ball_yellow;
                break;
            default:
                numbers = draw(6, 49);
                ball = R.drawable.ball_yellow;
                break;
        }

        // Ten views cover the largest draw, ten numbers; for a six-number draw views 7 to 10 get
        // GONE, so they take no space in the row.
        for (int i = 0; i < ballsText.size(); i++) {
            if (i < numbers.size()) {
                ballsText.get(i).setText(String.valueOf(numbers.get(i)));
                ballsText.get(i).setBackgroundResource(ball);
                ballsText.get(i).setVisibility(View.VISIBLE);
            } else ballsText.get(i).setVisibility(View.GONE);
        }
        // "+" przed liczbą dodatkową Ekstra Pensji
        plusText.setVisibility(lottoPomocnik.getSelectedGame() == 3 ? View.VISIBLE : View.GONE);
    }

    // count różnych liczb z zakresu 1..max, rosnąco
    private List<Integer> draw(int count, int max) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = 1; i <= max; i++)
            numbers.add(i);
        // Shuffling the full 1..max list and keeping the first count entries gives distinct
        // numbers with no retry loop; count must not exceed max, or subList throws. For draw(6,
        // 49), 49 values are shuffled and six are kept and sorted ascending.
        Collections.shuffle(numbers);
        // The copy detaches the result from the shuffled list, since subList is only a view, and
        // lets drawClick append the extra number.
        numbers = new ArrayList<>(numbers.subList(0, count));
        Collections.sort(numbers);
        return numbers;
    }
}
