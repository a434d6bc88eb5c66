/*
 * Shows the prize tiers of one draw of the currently selected game, for a date and time the user
 * picks. onCreate seeds the shared calendar and date fields from the latest stored draw of that
 * game. onDateSet and timeRadioClick then edit that calendar and copy it into date. prizeShowClick
 * looks up the draw at that moment, loads its winnings into winningsList and passes them to
 * buildPrizesTable. Games 4 and 6 offer a 14:00 or 21:40 choice from a per-game cut-off date on,
 * while other games and earlier dates use 21:40. The chosen date and the loaded winnings survive
 * recreation through the saved-instance bundle.
 */
package pl.lanririx.lottopomocnik.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.dao.LottoWinningsDAO;
import pl.lanririx.lottopomocnik.dao.LottoWinningsRankDAO;
import pl.lanririx.lottopomocnik.demo.HelpSlide;
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoWinnings;
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.util.CourrencyFormater;
import pl.lanririx.lottopomocnik.util.DateParser;

/**
 * Also serves as its own date-picker listener, so dateClick passes this as the callback and the
 * picked day arrives in onDateSet.
 */
public class PrizesLottoActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener
{
    private LottoPomocnik lottoPomocnik;
    private LottoDrawDAO lottoDrawDAO;
    private LottoWinningsDAO lottoWinningsDAO;
    private LottoWinningsRankDAO lottoWinningsRankDAO;
    private ScrollView scroll;
    /**
     * Working copy of the chosen draw moment; every edit goes through it and is then copied into
     * date, so the two must be kept in step.
     */
    private Calendar calendar;
    /**
     * Moment given to the draw lookup and saved across recreation; its seconds and milliseconds
     * stay zero because the calendar it comes from is zeroed in onCreate.
     */
    private Date date;
    /**
     * Cut-off moments for games 4 and 6: a picked date before the matching one hides the time
     * choice and forces 21:40.
     */
    private Date multiStart2;
    private Date kaskadaStart2;
    private TextView infoText;
    private TextView dateText;
    private RadioGroup prizeRadioGroup;
    private RadioButton time14;
    private RadioButton time21;
    private TableLayout prizeTable;
    /**
     * Kept so buildPrizesTable can put the header back after clearing the table.
     */
    private TableRow headRow;
    private UserHelp userHelp;
    private LottoDraw lastDraw;
    /**
     * Rows of the last looked-up draw; null until a lookup runs, and saved only when non-empty.
     */
    private List<LottoWinnings> winningsList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prizes_lotto);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //pobranie obiektu LottoPomocnik
        lottoPomocnik = (LottoPomocnik) getApplication();
        //pobranie obiektu LottoDrawDAO
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        //pobranie obiektu LottoWinningsDAO
        lottoWinningsDAO = lottoPomocnik.getLottoWinningsDAO();
        //pobranie obiektu LottoWinningsRankDAO
        lottoWinningsRankDAO = lottoPomocnik.getLottoWinningsRankDAO();

        //pobranie referencji ScrollView
        scroll = (ScrollView) findViewById(R.id.scroll);

        //pobranie ostatniego wskazanego losowania
        lastDraw = lottoDrawDAO.selectLastByGame(lottoPomocnik.getSelectedGame());

        //odtworzenie kalendarza dla pobranego ostatniego wskazanego losowania
        //z wyzerowanymi sekundami i milisekundami
        calendar = Calendar.getInstance();
        // Needs at least one stored draw for the selected game, since its date seeds the calendar.
        calendar.setTime(lastDraw.getDate());
        // Zeroed so later edits that only touch day or hour still give whole-minute moments such
        // as 21:40:00.000.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        date = calendar.getTime();

        //ustawienie domyślnej daty odczytanej z ostatniego wskazanego losowania
        dateText = (TextView) findViewById(R.id.drawDate);
        dateText.setText(DateParser.getTextDate(date));

        //pobranie referencji komponentów
        prizeRadioGroup = (RadioGroup) findViewById(R.id.prizeRadioGroup);
        time14 = (RadioButton) findViewById(R.id.prizeTime14);
        time21 = (RadioButton) findViewById(R.id.prizeTime21);
        infoText = (TextView) findViewById(R.id.infoText);
        prizeTable = (TableLayout) findViewById(R.id.prizeTable);
        headRow = (TableRow) prizeTable.findViewById(R.id.headRow);

        //ustawienie aktywnego zegara widocznego w kontrolce RadioGroup
        //na podstawie godziny ostatniego losowania
        if (calendar.get(Calendar.HOUR_OF_DAY) == 21)
        {
            // Hour 21 selects the evening button; any other hour, such as 14, falls to the 14:00
            // button below.
            time14.setChecked(false);
            time21.setChecked(true);
        }
        else
        {
            time14.setChecked(true);
            time21.setChecked(false);
        }

        // Only games 4 and 6 offer the time choice; onDateSet hides it again for dates before
        // their cut-off.
        if (lottoPomocnik.getSelectedGame() == 4
                || lottoPomocnik.getSelectedGame() == 6)
        {
            prizeRadioGroup.setVisibility(View.VISIBLE);
        }
        else
        {
            prizeRadioGroup.setVisibility(View.GONE);
        }

        // Nothing is shown until prizeShowClick or a restore fills the table.
        infoText.setVisibility(View.GONE);
        // This also detaches the header row; the reference kept in headRow is what
        // buildPrizesTable adds back.
        prizeTable.removeAllViewsInLayout();
        prizeTable.setVisibility(View.GONE);

        // Compared with before(), so a date equal to the cut-off counts as on or after it and
        // keeps the time choice.
        multiStart2 = DateParser.parseDateTimeView("2009-06-15 14:00");
        kaskadaStart2 = DateParser.parseDateTimeView("2016-01-11 14:00");

        //wprowadzenie efektów tutoriala
        //pobranie obiektu UserHelp
        userHelp = new UserHelp(this);
        //dodanie slajdów
        if (lottoPomocnik.getSelectedGame() != 4
                && lottoPomocnik.getSelectedGame() != 6)
        {
            // The first help slide points at the date box and uses a different text for games 4
            // and 6.
            userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox, this), getString(R.string.demo_prizes_1_1_text)));
        }
        else
        {
            userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox, this), getString(R.string.demo_prizes_1_2_text)));
        }
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.prizesButton, this), getString(R.string.demo_prizes_2_text)));
        // The help menu item later calls start() on this same object.
        userHelp.stop();

        //wywołanie rejestrującego serwisu
        startService(new Intent(this, UserActivityService.class)
                .putExtra("name", "wygrane dla gry " + lottoPomocnik.getSelectedGame()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        //pobranie menu
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Only the millisecond value is saved; the hour and the checked time button are rebuilt
        // from it on restore.
        outState.putLong("date", date.getTime());

        // Null or empty lists are skipped, so restore finds no entry and leaves the table hidden.
        if (winningsList != null && winningsList.size() > 0)
        {
            // The cast requires the DAO to have returned an ArrayList, and LottoWinnings must be
            // Parcelable to go into the bundle.
            outState.putParcelableArrayList("winningsList", (ArrayList) winningsList);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        // onCreate has already run, so the existing date object, calendar and views are
        // overwritten here rather than created.
        date.setTime(savedInstanceState.getLong("date"));
        calendar.setTime(date);
        dateText.setText(DateParser.getTextDate(date));

        if (calendar.get(Calendar.HOUR_OF_DAY) == 21)
        {
            time14.setChecked(false);
            time21.setChecked(true);
        }
        else
        {
            time14.setChecked(true);
            time21.setChecked(false);
        }
        // This only hides the time choice for pre-cut-off dates; in every other case the
        // visibility set in onCreate stays.
        if ((lottoPomocnik.getSelectedGame() == 4 && date.before(multiStart2))
                || (lottoPomocnik.getSelectedGame() == 6 && date.before(kaskadaStart2)))
        {
            prizeRadioGroup.setVisibility(View.GONE);
        }

        // Null when nothing was saved, which leaves the table as onCreate left it.
        winningsList = savedInstanceState.getParcelableArrayList("winningsList");
        if (winningsList != null && winningsList.size() > 0)
        {
            buildPrizesTable();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
            // Scrolls back to the top before the help slides start.
            case R.id.help:
                scroll.smoothScrollTo(0, 0);
                userHelp.start();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        //zmiana daty
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The time of day is kept from the calendar at this point; for example, picking 2015-03-10
        // after a 14:00 draw gives 2015-03-10 14:00 until the branches below run.
        date = calendar.getTime();
        dateText.setText(DateParser.getTextDate(date));

        // Games other than 4 and 6 always get 21:40 and a hidden time choice.
        if (lottoPomocnik.getSelectedGame() != 4
                && lottoPomocnik.getSelectedGame() != 6)
        {
            //ustawienie godziny na 21.40 dla pozostałych gier
            prizeRadioGroup.setVisibility(View.GONE);
            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 40);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // date is taken again because the hour changed after the copy above.
            date = calendar.getTime();
            time14.setChecked(false);
            time21.setChecked(true);
        }
        else
        {
            //sprawdzenie warunków na podstawie czasu losowania
            if ((lottoPomocnik.getSelectedGame() == 4 && date.before(multiStart2))
                    || (lottoPomocnik.getSelectedGame() == 6 && date.before(kaskadaStart2)))
            {
                //gdy multimulti i przed 15-06-2009 14.00 lub kaskada i przed 11-01-2016 14.00
                prizeRadioGroup.setVisibility(View.GONE);
                // Example: game 4 on 2009-06-14 lies before its cut-off, so the moment becomes
                // 2009-06-14 21:40 and the evening button is checked.
                calendar.set(Calendar.HOUR_OF_DAY, 21);
                calendar.set(Calendar.MINUTE, 40);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                date = calendar.getTime();
                time14.setChecked(false);
                time21.setChecked(true);
            }
            else
            {
                //w pozostałych wypadkach, multimulti po 15-06-2009 14.00 oraz kaskada po 11-01-2016 14.00
                prizeRadioGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    public void dateClick(View view)
    {
        // Opens on the currently chosen day; the picked value comes back through onDateSet.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void timeRadioClick(View view)
    {
        // Only the calendar and date change here; no lookup happens until prizeShowClick.
        if (view.getId() == R.id.prizeTime14)
        {
            //ustawienie godziny na 14.00 dla multimulti i kaskady
            calendar.set(Calendar.HOUR_OF_DAY, 14);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        else
        {
            //ustawienie godziny na 21.40 dla multimulti i kaskady
            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 40);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }

        // Must be refreshed because prizeShowClick reads date, not calendar.
        date = calendar.getTime();
    }

    /**
     * Called from the layout; it ends in one of three states: a winnings table, a no-winnings
     * message, or a no-draw message.
     */
    public void prizeShowClick(View view)
    {
        //prosta animacja
        view.startAnimation(lottoPomocnik.getClickAnimation());

        //sprawdzenie warunku losowania
        if (date.before(new Date()))
        {
            //pobranie losowania
            LottoDraw draw = lottoDrawDAO.selectByGameDate(lottoPomocnik.getSelectedGame(), date);
            // A null result means no draw is stored for this game at this moment.
            if (draw != null)
            {
                //pobranie listy wygranych
                winningsList = lottoWinningsDAO.selectByDraw(draw.getIdDraw());

                //sprawdzenie czy pobrano wygrane
                if (winningsList != null && winningsList.size() > 0)
                {
                    //zbudowanie tabeli z wygranymi
                    buildPrizesTable();
                }
                else
                {
                    // winningsList now holds this empty or null result, so a later save stores no
                    // winnings.
                    prizeTable.setVisibility(View.GONE);
                    infoText.setText("Brak danych o wygranych w tym dniu");
                    infoText.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                prizeTable.setVisibility(View.GONE);
                infoText.setText("Brak losowania w wybranym terminie");
                infoText.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // A moment not before now skips the query entirely.
            prizeTable.setVisibility(View.GONE);
            infoText.setText("Brak danych o wygranych w tym dniu");
            infoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the whole table from winningsList, keeping it hidden during the rebuild, then shows
     * it and hides the info text.
     */
    private void buildPrizesTable()
    {
        prizeTable.setVisibility(View.GONE);
        prizeTable.removeAllViewsInLayout();
        // Added first so the header stays the top row after clearing.
        prizeTable.addView(headRow);

        LayoutInflater layoutInflater = getLayoutInflater();
        for (LottoWinnings lw : winningsList)
        {
            // The rank is refreshed through its DAO before its name and id are read below.
            lottoWinningsRankDAO.refresh(lw.getRank());

            // Inflated with a null parent, so the row receives the table's default layout params
            // when added.
            View tableRow = layoutInflater.inflate(R.layout.prize_lotto_row, null);

            TextView rankText = (TextView) tableRow.findViewById(R.id.prizeRank);
            TextView quantityText = (TextView) tableRow.findViewById(R.id.prizeQuantity);
            TextView amountText = (TextView) tableRow.findViewById(R.id.prizeAmount);

            rankText.setText(lw.getRank().getName());
            quantityText.setText(String.valueOf(lw.getQuantity()));
            //dla rangi 9 kwota wyświetlana jako 240 równych części
            if (lw.getRank().getIdRank() != 9)
            {
                amountText.setText(CourrencyFormater.getPln(lw.getAmount().doubleValue()));
            }
            else
            {
                // Rank 9 shows its amount split into 240 equal parts: an amount of 4800.00 is
                // shown as 240 x the formatted 20.00.
                amountText.setText("240 x " + CourrencyFormater.getPln(lw.getAmount().doubleValue() / 240.0));
            }

            prizeTable.addView(tableRow);
        }
        infoText.setVisibility(View.GONE);
        prizeTable.setVisibility(View.VISIBLE);
    }
}
