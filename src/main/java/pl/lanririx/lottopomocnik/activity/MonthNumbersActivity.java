/*
 * Counts how often each number of the selected game fell in each month of a year range picked with
 * two spinners. onCreate fills both spinners from one shared year list, and onItemSelected keeps
 * yearFrom and yearTo in step with them. statClick checks the range and that it holds draws before
 * calling StatActivity.showStat, and fillTable runs the query once access is granted.
 * DayMonthNumbersActivity inherits all of this and swaps only the layout, texts and query, which
 * is why the year fields are protected.
 */
package pl.lanririx.lottopomocnik.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.demo.HelpSlide;
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.statsmodel.MonthNumber;
import pl.lanririx.lottopomocnik.util.DateParser;

/**
 * Ile razy każda liczba wybranej gry padła w poszczególnych miesiącach w zakresie lat ("extra":
 * tylko liczby dodatkowe). Tabela, subskrypcja i pomoc jak w MoonNumbersActivity (StatActivity).
 */
public class MonthNumbersActivity extends StatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Newest year comes first, so position 0 is the current year, which matches the initial
     * yearFrom and yearTo.
     */
    private List<CharSequence> yearList;
    protected String yearFrom;
    protected String yearTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // lata od bieżącego do 1957, jak w MoonNumbersActivity
        yearList = new ArrayList<>();
        int year = DateParser.getCurrentYear();
        // For a current year Y the list holds Y, Y-1 and so on down to 1957, as the loop stops
        // before 1956.
        for (int i = year; i > 1956; i--)
            yearList.add(String.valueOf(i));

        Spinner yearFromSpinner = (Spinner) findViewById(R.id.yearFrom);
        Spinner yearToSpinner = (Spinner) findViewById(R.id.yearTo);
        // One adapter backs both spinners, so a given position means the same year in either one.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, yearList);
        yearFromSpinner.setAdapter(adapter);
        yearToSpinner.setAdapter(adapter);
        yearFromSpinner.setOnItemSelectedListener(this);
        yearToSpinner.setOnItemSelectedListener(this);
        yearFrom = String.valueOf(year);
        yearTo = String.valueOf(year);

        userHelp = new UserHelp(this);
        // getHelpText is an overridable call, so a subclass's description lands in the first
        // slide.
        userHelp.addSlide(new HelpSlide(Target.NONE, getHelpText()));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.yearFrom, this), getString(R.string.demo_stat_1_2_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.yearTo, this), getString(R.string.demo_stat_2_2_text),
                ShowcaseView.UNDEFINED, ShowcaseView.LEFT_OF_SHOWCASE));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.statsButton, this), getString(R.string.demo_stat_3_text)));
        userHelp.stop();
    }

    // DayMonthNumbersActivity (dni miesiąca) nadpisuje ekran, opis, nazwę wizyty i zapytanie
    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_numbers;
    }

    /**
     * DayMonthNumbersActivity overrides this. It runs during this class's onCreate, so an override
     * cannot rely on anything the subclass sets up in its own onCreate.
     */
    protected String getHelpText() {
        return getString(R.string.demo_stat_desc_month_numbers_text);
    }

    @Override
    protected String getVisitName() {
        return "statystyka po miesiącach ";
    }

    @Override
    protected String getEmptyText() {
        return "Brak wyników dla tego zakresu lat";
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener; the parent view id tells which end of the range
        // changed.
        if (parent.getId() == R.id.yearFrom) yearFrom = (String) yearList.get(position);
        else yearTo = (String) yearList.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    public void statClick(View view) {
        view.startAnimation(lottoPomocnik.getClickAnimation());

        // Years are compared as numbers; equal years are allowed and mean a single year.
        if (Integer.parseInt(yearFrom) <= Integer.parseInt(yearTo)) {
            // The years become January 1 00:00:00 to December 31 23:59:59 only for the draw count
            // check; fillTable passes the year strings to the query directly.
            Calendar calendarFrom = Calendar.getInstance();
            calendarFrom.set(Integer.parseInt(yearFrom), Calendar.JANUARY, 1, 0, 0, 0);
            Calendar calendarTo = Calendar.getInstance();
            calendarTo.set(Integer.parseInt(yearTo), Calendar.DECEMBER, 31, 23, 59, 59);

            if (lottoDrawDAO.selectCountByGameDate(lottoPomocnik.getSelectedGame()
                    , calendarFrom.getTime(), calendarTo.getTime()) > 0) showStat();
            else Toast.makeText(this, getEmptyText(), Toast.LENGTH_LONG).show();
        } else Toast.makeText(this, "Nieprawidłowy zakres lat", Toast.LENGTH_LONG).show();
    }

    @Override
    protected boolean fillTable() {
        List<MonthNumber> monthNumberList;
        // wybór zapytania jak w BestNumbersActivity.startStat: gra 3 zawsze z flagą extra
        if (!extraStat && lottoPomocnik.getSelectedGame() != 3)
            monthNumberList = lottoDrawnNumberDAO.selectMonthNumberCount(lottoPomocnik.getSelectedGame(), yearFrom, yearTo);
        else
            monthNumberList = lottoDrawnNumberDAO.selectMonthNumberCount(lottoPomocnik.getSelectedGame(), yearFrom, yearTo, extraStat);

        for (MonthNumber mn : monthNumberList)
            addRow(R.layout.stat_month_number_row, R.id.month, mn.getNumber(), mn.getMonth(), mn.getCount());
        // An empty list returns false, and StatActivity then shows getEmptyText with the table
        // hidden.
        return monthNumberList.size() > 0;
    }
}
