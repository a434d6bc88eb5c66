/*
 * Shows the list of statistics screens for the game currently selected in the shared application
 * object, and opens the matching screen when a row is tapped. onCreate may first take the game
 * from a notification intent and log that visit through UserActivityService. It then builds a list
 * of StatItem rows whose number and order depend on the game, and binds them to the ListView
 * through StatsListAdapter. onItemClick maps the tapped position back to a target activity, so the
 * two switches must keep the same order of entries for each game.
 */
package pl.lanririx.lottopomocnik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.adapter.StatItem;
import pl.lanririx.lottopomocnik.adapter.StatsListAdapter;
import pl.lanririx.lottopomocnik.service.UserActivityService;

public class StatsListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Shared application object: it holds the selected game and option and the click animation,
     * and other screens read the same state.
     */
    private LottoPomocnik lottoPomocnik;
    private ListView statsListView;
    private StatsListAdapter statsListAdapter;
    private List<StatItem> statItemList;
    /**
     * True only when the launching intent carries the "notify" extra set to true.
     */
    private boolean notify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();

        // getBooleanExtra defaults to false, so an ordinary launch without the extra skips the
        // notification block and keeps whatever game was already selected.
        notify = getIntent().getBooleanExtra("notify", false);
        if (notify) {
            // The game from the intent is stored before the switch below runs, so the list is
            // built for the game named in the notification; a missing "selectedGame" extra falls
            // back to game 1.
            lottoPomocnik.setSelectedOption(1);
            lottoPomocnik.setSelectedGame(getIntent().getIntExtra("selectedGame", 1));
            // The logged name embeds the game number, e.g. selectedGame 4 gives "statystyki gry 4
            // notyfikacja".
            startService(new Intent(this, UserActivityService.class).putExtra("name", "statystyki gry " + lottoPomocnik.getSelectedGame() + " notyfikacja"));
        }

        statsListView = (ListView) findViewById(R.id.statsList);

        statItemList = new ArrayList<>();

        // Games 3 and 4 get nine rows, with a second-pool variant placed right after the best
        // numbers, the monthly and the weekday entries; every other value, including unknown ones
        // through default, gets the same six rows. onItemClick relies on this exact order, so
        // reordering or adding a row here needs the same change there.
        switch (lottoPomocnik.getSelectedGame()) {
            case 1:
                statItemList.add(new StatItem(R.drawable.best_numbers, "Najlepsze liczby"));
                statItemList.add(new StatItem(R.drawable.pair_numbers, "Najlepsze pary liczb"));
                statItemList.add(new StatItem(R.drawable.moon_stat, "Liczby według faz księżyca"));
                statItemList.add(new StatItem(R.drawable.month_numbers, "Statystyka po miesiącach"));
                statItemList.add(new StatItem(R.drawable.week_day_numbers, "Liczby według dni tygodnia"));
                statItemList.add(new StatItem(R.drawable.month_day_numbers, "Liczby według dni miesiąca"));
                break;
            case 2:
                statItemList.add(new StatItem(R.drawable.best_numbers, "Najlepsze liczby"));
                statItemList.add(new StatItem(R.drawable.pair_numbers, "Najlepsze pary liczb"));
                statItemList.add(new StatItem(R.drawable.moon_stat, "Liczby według faz księżyca"));
                statItemList.add(new StatItem(R.drawable.month_numbers, "Statystyka po miesiącach"));
                statItemList.add(new StatItem(R.drawable.week_day_numbers, "Liczby według dni tygodnia"));
                statItemList.add(new StatItem(R.drawable.month_day_numbers, "Liczby według dni miesiąca"));
                break;
            case 3:
                // Game 3 labels split the main and the second number pool, but its rows sit at the
                // same positions as game 4's.
                statItemList.add(new StatItem(R.drawable.best_numbers, "Najlepsze liczby z 35"));
                statItemList.add(new StatItem(R.drawable.best4_numbers, "Najlepsze liczby z 4"));
                statItemList.add(new StatItem(R.drawable.pair_numbers, "Najlepsze pary liczb"));
                statItemList.add(new StatItem(R.drawable.moon_stat, "Liczby według faz księżyca"));
                statItemList.add(new StatItem(R.drawable.month_numbers, "35 liczb po miesiącach"));
                statItemList.add(new StatItem(R.drawable.month_numbers_plus, "4 liczby po miesiącach"));
                statItemList.add(new StatItem(R.drawable.week_day_numbers, "35 liczb według dni tygodnia"));
                statItemList.add(new StatItem(R.drawable.week_day_numbers_plus, "4 liczby według dni tygodnia"));
                statItemList.add(new StatItem(R.drawable.month_day_numbers, "Liczby według dni miesiąca"));
                break;
            case 4:
                statItemList.add(new StatItem(R.drawable.best_numbers, "Najlepsze liczby"));
                statItemList.add(new StatItem(R.drawable.best_plus_numbers, "Najlepsze plusy"));
                statItemList.add(new StatItem(R.drawable.pair_numbers, "Najlepsze pary liczb"));
                statItemList.add(new StatItem(R.drawable.moon_stat, "Liczby według faz księżyca"));
                statItemList.add(new StatItem(R.drawable.month_numbers, "Statystyka po miesiącach"));
                statItemList.add(new StatItem(R.drawable.month_numbers_plus, "Statystyka miesięczna plusów"));
                statItemList.add(new StatItem(R.drawable.week_day_numbers, "Liczby według dni tygodnia"));
                statItemList.add(new StatItem(R.drawable.week_day_numbers_plus, "Plusy według dni tygodnia"));
                statItemList.add(new StatItem(R.drawable.month_day_numbers, "Liczby według dni miesiąca"));
                break;
            case 5:
                statItemList.add(new StatItem(R.drawable.best_numbers, "Najlepsze liczby"));
                statItemList.add(new StatItem(R.drawable.pair_numbers, "Najlepsze pary liczb"));
                statItemList.add(new StatItem(R.drawable.moon_stat, "Liczby według faz księżyca"));
                statItemList.add(new StatItem(R.drawable.month_numbers, "Statystyka po miesiącach"));
                statItemList.add(new StatItem(R.drawable.week_day_numbers, "Liczby według dni tygodnia"));
                statItemList.add(new StatItem(R.drawable.month_day_numbers, "Liczby według dni miesiąca"));
                break;
            case 6:
                statItemList.add(new StatItem(R.drawable.best_numbers, "Najlepsze liczby"));
                statItemList.add(new StatItem(R.drawable.pair_numbers, "Najlepsze pary liczb"));
                statItemList.add(new StatItem(R.drawable.moon_stat, "Liczby według faz księżyca"));
                statItemList.add(new StatItem(R.drawable.month_numbers, "Statystyka po miesiącach"));
                statItemList.add(new StatItem(R.drawable.week_day_numbers, "Liczby według dni tygodnia"));
                statItemList.add(new StatItem(R.drawable.month_day_numbers, "Liczby według dni miesiąca"));
                break;
            default:
                statItemList.add(new StatItem(R.drawable.best_numbers, "Najlepsze liczby"));
                statItemList.add(new StatItem(R.drawable.pair_numbers, "Najlepsze pary liczb"));
                statItemList.add(new StatItem(R.drawable.moon_stat, "Liczby według faz księżyca"));
                statItemList.add(new StatItem(R.drawable.month_numbers, "Statystyka po miesiącach"));
                statItemList.add(new StatItem(R.drawable.week_day_numbers, "Liczby według dni tygodnia"));
                statItemList.add(new StatItem(R.drawable.month_day_numbers, "Liczby według dni miesiąca"));
        }

        // The adapter renders the StatItem icon and label pairs built above, one row per entry.
        statsListAdapter = new StatsListAdapter(this, statItemList);

        statsListView.setAdapter(statsListAdapter);

        // The activity is its own click handler, so taps arrive in onItemClick with the row
        // position.
        statsListView.setOnItemClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow, enabled in onCreate, arrives as android.R.id.home and closes
        // this screen instead of navigating to a parent. The result of the superclass handler is
        // still returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling has run.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The shared click animation plays on the tapped row view, and the target screen starts at
        // once.
        view.startAnimation(lottoPomocnik.getClickAnimation());
        // Only games 3 and 4 have the nine-row list, so their positions map differently. For
        // example, position 2 opens NumbersPairActivity for game 4 but MoonNumbersActivity for
        // game 1.
        if (lottoPomocnik.getSelectedGame() == 3 || lottoPomocnik.getSelectedGame() == 4) {
            switch (position) {
                case 0:
                    Intent bestNumbers = new Intent(this, BestNumbersActivity.class);
                    // The boolean "extra" tells a shared target screen which of the two paired
                    // rows was tapped. False marks the main-number row and true marks the row
                    // right after it, e.g. "Najlepsze plusy" at position 1 for game 4.
                    bestNumbers.putExtra("extra", false);
                    startActivity(bestNumbers);
                    break;
                case 1:
                    Intent bestNumbersPlus = new Intent(this, BestNumbersActivity.class);
                    bestNumbersPlus.putExtra("extra", true);
                    startActivity(bestNumbersPlus);
                    break;
                case 2:
                    // The pair, moon and day-of-month screens get no "extra", so each opens the
                    // same way whatever row set is shown.
                    startActivity(new Intent(this, NumbersPairActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(this, MoonNumbersActivity.class));
                    break;
                case 4:
                    // Positions 4 and 5 both open MonthNumbersActivity, told apart only by the
                    // flag; 6 and 7 do the same for DayWeekNumbersActivity.
                    Intent monthNumbers = new Intent(this, MonthNumbersActivity.class);
                    monthNumbers.putExtra("extra", false);
                    startActivity(monthNumbers);
                    break;
                case 5:
                    Intent monthNumbersPlus = new Intent(this, MonthNumbersActivity.class);
                    monthNumbersPlus.putExtra("extra", true);
                    startActivity(monthNumbersPlus);
                    break;
                case 6:
                    Intent weekDayNumbers = new Intent(this, DayWeekNumbersActivity.class);
                    weekDayNumbers.putExtra("extra", false);
                    startActivity(weekDayNumbers);
                    break;
                case 7:
                    Intent weekDayNumbersPlus = new Intent(this, DayWeekNumbersActivity.class);
                    weekDayNumbersPlus.putExtra("extra", true);
                    startActivity(weekDayNumbersPlus);
                    break;
                case 8:
                    startActivity(new Intent(this, DayMonthNumbersActivity.class));
                    break;
            }
        } else {
            // Six-row lists have no second-pool variants, so every screen that reads "extra" gets
            // false. Any position outside 0 to 5, like any outside 0 to 8 above, matches no case
            // and starts nothing.
            switch (position) {
                case 0:
                    Intent bestNumbers = new Intent(this, BestNumbersActivity.class);
                    bestNumbers.putExtra("extra", false);
                    startActivity(bestNumbers);
                    break;
                case 1:
                    startActivity(new Intent(this, NumbersPairActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(this, MoonNumbersActivity.class));
                    break;
                case 3:
                    // Position 3 here corresponds to position 4 in the nine-row branch, because
                    // the "plus" variants that shift later rows are absent.
                    Intent monthNumbers = new Intent(this, MonthNumbersActivity.class);
                    monthNumbers.putExtra("extra", false);
                    startActivity(monthNumbers);
                    break;
                case 4:
                    Intent weekDayNumbers = new Intent(this, DayWeekNumbersActivity.class);
                    weekDayNumbers.putExtra("extra", false);
                    startActivity(weekDayNumbers);
                    break;
                case 5:
                    // The last of the six rows, "Liczby według dni miesiąca", opens the
                    // day-of-month screen, just as position 8 does for games 3 and 4.
                    startActivity(new Intent(this, DayMonthNumbersActivity.class));
                    break;
            }
        }
    }
}
