/*
 * Checks the navigation from the home screen through the game list, and the generator's draws, by
 * driving real activities with Robolectric. The helpers chain this flow: a Home button click is
 * followed by next, which takes the started intent and checks its target, and gamesList then
 * builds the list screen from that intent. names and tap read and click list rows through the
 * adapter. The generator test repeats redraws on each game's screen and checks the visible balls
 * against that game's pool rules.
 */
package pl.lanririx.lottopomocnik;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import pl.lanririx.lottopomocnik.activity.GamesListActivity;
import pl.lanririx.lottopomocnik.activity.GeneratorActivity;
import pl.lanririx.lottopomocnik.activity.HomeActivity;
import pl.lanririx.lottopomocnik.activity.PrizesLottoActivity;
import pl.lanririx.lottopomocnik.activity.ResultsLottoFormActivity;
import pl.lanririx.lottopomocnik.activity.StatsListActivity;
import pl.lanririx.lottopomocnik.activity.TicketsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 3 and 4: Home's buttons open the game list of their purpose, a picked game opens that
 * purpose's screen, and the generator draws numbers within each of its games' rules.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesGeneratorTest {

    /**
     * Takes the next intent from the queue of activities that a has started and asserts its target
     * class; if nothing was started, the intent is null and the call fails with an exception.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a Home button and opens the game list it starts. */
    private static GamesListActivity gamesList(HomeActivity home, int button) {
        home.findViewById(button).performClick();
        return Robolectric.buildActivity(GamesListActivity.class, next(home, GamesListActivity.class)).setup().get();
    }

    /**
     * Builds each row view through the adapter instead of reading the list's children, so rows
     * that are not laid out are included too; the result is the row names joined by ", ".
     */
    private static String names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.gameName)).getText().toString());
        }
        return String.join(", ", names);
    }

    private static void tap(ListView list, int position) {
        // Passes the position as the row id as well, and the click goes through the list's
        // item-click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void eachHomeButtonButTicketsOpensItsGameListAndThePickedGamesScreen() {
        LottoPomocnik app = (LottoPomocnik) RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String all = "Lotto, Lotto Plus, Ekstra Pensja, Multi Multi, Mini Lotto, Kaskada";
        // Each row holds the button, the expected list names in order, the screen that a picked
        // game opens, and the selected game expected after tapping the last list row.
        Object[][] purposes = {
                {R.id.generatorButton, "Lotto, Ekstra Pensja, Multi Multi, Mini Lotto", GeneratorActivity.class, 5},
                {R.id.statsButton, all, StatsListActivity.class, 6},
                {R.id.resultsButton, "Lotto, Ekstra Pensja, Multi Multi, Mini Lotto, Kaskada", ResultsLottoFormActivity.class, 6},
                {R.id.prizesButton, all, PrizesLottoActivity.class, 6}};
        for (Object[] purpose : purposes) {
            GamesListActivity games = gamesList(home, (Integer) purpose[0]);
            ListView list = games.findViewById(R.id.gamesList);
            assertEquals(purpose[1], names(list));
            // The last row is tapped before the first, so the second check, which expects game 1,
            // shows that the new tap replaced the earlier choice; for the generator list, position
            // 3 must give 5 and then position 0 must give 1.
            for (int position : new int[]{list.getAdapter().getCount() - 1, 0}) {
                tap(list, position);
                next(games, (Class<?>) purpose[2]);
                assertEquals(position == 0 ? 1 : purpose[3], app.getSelectedGame());
            }
        }
        // The tickets button is checked separately because it starts its screen directly, with no
        // game list in between.
        home.findViewById(R.id.ticketsButton).performClick();
        next(home, TicketsActivity.class);
    }

    @Test
    public void generatorDrawsNumbersWithinEachGamesRules() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GamesListActivity games = gamesList(home, R.id.generatorButton);
        ListView list = games.findViewById(R.id.gamesList);
        // count and highest number of the main pool, then of the extra pool
        int[][] rules = {{6, 49, 0, 0}, {5, 35, 1, 4}, {10, 80, 0, 0}, {5, 42, 0, 0}};
        for (int game = 0; game < rules.length; game++) {
            tap(list, game);
            GeneratorActivity generator = Robolectric.buildActivity(GeneratorActivity.class,
                    next(games, GeneratorActivity.class)).setup().get();
            int[] rule = rules[game];
            TreeSet<Integer> seenMain = new TreeSet<>();
            TreeSet<Integer> seenExtra = new TreeSet<>();
            // The redraw button is found by its place in the layout, as the last child of the
            // container two levels above ball7; moving it in the layout breaks this lookup.
            ViewGroup screen = (ViewGroup) generator.findViewById(R.id.ball7).getParent().getParent();
            List<TextView> ballViews = new ArrayList<>();
            for (int ball = 1; ball <= 10; ball++) {
                ballViews.add(generator.findViewById(generator.getResources()
                        .getIdentifier("ball" + ball, "id", generator.getPackageName())));
            }
            // Every pass clicks redraw first, so the numbers shown when the screen opens are never
            // checked.
            for (int draw = 0; draw < 150; draw++) {
                screen.getChildAt(screen.getChildCount() - 1).performClick();  // "Losuj ponownie"
                List<Integer> balls = new ArrayList<>();
                for (TextView ball : ballViews) {
                    // Only visible balls count, so a game with fewer balls must hide the rest, and
                    // each visible text must parse as an int.
                    if (ball.getVisibility() == View.VISIBLE) balls.add(Integer.valueOf(ball.getText().toString()));
                }
                assertEquals(rule[0] + rule[2], balls.size());
                // The first rule[0] visible balls form the main pool; a set smaller than rule[0]
                // means a number was repeated.
                TreeSet<Integer> main = new TreeSet<>(balls.subList(0, rule[0]));
                assertEquals("distinct " + balls, rule[0], main.size());
                assertTrue(balls.toString(), main.first() >= 1 && main.last() <= rule[1]);
                seenMain.addAll(main);
                if (rule[2] > 0) {
                    // The extra ball follows the main ones; for the second game, index 5 must hold
                    // a value from 1 to 4.
                    int extra = balls.get(rule[0]);
                    assertTrue(balls.toString(), extra >= 1 && extra <= rule[3]);
                    seenExtra.add(extra);
                }
                assertEquals(rule[2] > 0 ? View.VISIBLE : View.GONE, generator.findViewById(R.id.plus).getVisibility());
            }
            // 150 draws reach every number of each pool
            assertEquals(rule[1], seenMain.size());
            // For games without an extra pool, rule[3] is 0 and seenExtra stays empty, so this
            // check holds as 0 equals 0.
            assertEquals(rule[3], seenExtra.size());
        }
    }
}
