/*
 * Lets the user choose a date range for the selected game and opens that game's results list for
 * it. onCreate loads the game's last draw from LottoDrawDAO and sets a default range from midnight
 * 30 days before that draw to the end of the draw's day. It also builds three help slides and
 * starts UserActivityService to log the visit. dateFromClick and dateToClick set editDate before
 * opening a DatePickerDialog, so the shared onDateSet callback knows which calendar to change.
 * resultsShowClick checks the range and passes both bounds as epoch-millisecond extras "dateFrom"
 * and "dateTo", which the list activities read back.
 */
package pl.lanririx.lottopomocnik.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.Calendar;
import java.util.Date;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.demo.HelpSlide;
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.util.DateParser;

public class ResultsLottoFormActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    private LottoPomocnik lottoPomocnik;

    private LottoDrawDAO lottoDrawDAO;
    /**
     * Used only in onCreate to seed the default range; if selectLastByGame returns null,
     * lastDraw.getDate() throws NullPointerException and the screen cannot open.
     */
    private LottoDraw lastDraw;
    private TextView dateFromText;
    private TextView dateToText;
    private Date dateFrom;
    private Date dateTo;
    /**
     * Each calendar holds the same instant as its Date field, so a date picker opens on the date
     * currently shown.
     */
    private Calendar calendarFrom;
    private Calendar calendarTo;
    /**
     * 0 means the start date is being edited and any other value means the end date; a click
     * handler sets it just before showing the picker.
     */
    private int editDate;
    private TextView infoText;

    private ScrollView scroll;
    //obsługa demo
    private UserHelp userHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results_lotto_form);

        //Toolbar will now take on default actionbar characteristics
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // przypisanie metod - obsługa bazy danych
        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        //potrzebne do scrolowania
        scroll = findViewById(R.id.scroll);
        // wybierz ostatnie losowanie gry z bazy
        lastDraw = lottoDrawDAO.selectLastByGame(lottoPomocnik.getSelectedGame());
        dateFromText = findViewById(R.id.results_lotto_date_from);
        dateToText = findViewById(R.id.results_lotto_date_to);
        infoText = findViewById(R.id.infoText);
        //ustawienie dat
        calendarFrom = Calendar.getInstance();
        calendarTo = Calendar.getInstance();
        // 30L*24*60*60*1000 = 2,592,000,000 ms; the L keeps the product in long, because as an int
        // it would overflow past 2,147,483,647.
        calendarFrom.setTime(new Date(lastDraw.getDate().getTime() - 30L*24*60*60*1000)); //30 dni wstecz
        calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
        calendarFrom.set(Calendar.MINUTE, 0);
        calendarFrom.set(Calendar.SECOND, 0);
        calendarFrom.set(Calendar.MILLISECOND, 0);

        calendarTo.setTime(lastDraw.getDate());
        // The end bound is 23:59:59 of the last draw's day, so a draw held at any time that day is
        // not after dateTo.
        calendarTo.set(Calendar.HOUR_OF_DAY, 23);
        calendarTo.set(Calendar.MINUTE, 59);
        calendarTo.set(Calendar.SECOND, 59);
        calendarTo.set(Calendar.MILLISECOND, 0);

        dateFrom = calendarFrom.getTime();
        dateTo = calendarTo.getTime();
        dateFromText.setText(DateParser.getTextDate(dateFrom));
        dateToText.setText(DateParser.getTextDate(dateTo));

        //obsługa help-a do wyjaśnienia zastosowania guzików
        userHelp = new UserHelp(this);
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox1, this),
                getString(R.string.demo_results_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox2, this),
                getString(R.string.demo_results_2_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.resultsButton, this),
                getString(R.string.demo_results_3_text)));
        userHelp.stop();
        //uruchamiamy usługę zapisywania do bazy aktywności użytkownika
        startService(new Intent(this, UserActivityService.class)
                .putExtra("name", "wyniki losowań gry "+lottoPomocnik.getSelectedGame()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both bounds are stored as millisecond longs, because the activity is rebuilt from
        // scratch and onCreate would otherwise reset the range to its default.
        outState.putLong("dateFrom", dateFrom.getTime());
        outState.putLong("dateTo", dateTo.getTime());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so it changes the Date objects already built there, replacing
        // the default range with the user's choice.
        dateFrom.setTime(savedInstanceState.getLong("dateFrom"));
        dateTo.setTime(savedInstanceState.getLong("dateTo"));
        // The calendars are synced again so that a picker opened after a rotation starts on the
        // restored dates.
        calendarFrom.setTime(dateFrom);
        calendarTo.setTime(dateTo);
        dateFromText.setText(DateParser.getTextDate(dateFrom));
        dateToText.setText(DateParser.getTextDate(dateTo));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //na FormActivity dlatego tylko dwa menu
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.help:
                scroll.smoothScrollTo(0, 0); //pierwsza linia do pomySlnie pokazywanie help-a
                userHelp.start();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the day changes here: the start is forced to 00:00:00 and the end to 23:59:59,
        // while milliseconds keep the 0 set in onCreate.
        if (editDate == 0) {
            calendarFrom.set(Calendar.YEAR, year);
            calendarFrom.set(Calendar.MONTH, monthOfYear);
            calendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
            calendarFrom.set(Calendar.MINUTE, 0);
            calendarFrom.set(Calendar.SECOND, 0);
            dateFrom = calendarFrom.getTime();
            dateFromText.setText(DateParser.getTextDate(dateFrom));
        } else {
            calendarTo.set(Calendar.YEAR, year);
            calendarTo.set(Calendar.MONTH, monthOfYear);
            calendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendarTo.set(Calendar.HOUR_OF_DAY, 23);
            calendarTo.set(Calendar.MINUTE, 59);
            calendarTo.set(Calendar.SECOND, 59);
            dateTo = calendarTo.getTime();
            dateToText.setText(DateParser.getTextDate(dateTo));
        }
    }

    public void dateFromClick(View view) {
        editDate = 0;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this,
                calendarFrom.get(Calendar.YEAR), calendarFrom.get(Calendar.MONTH),
                calendarFrom.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void dateToClick(View view) {
        editDate = 1;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this,
                calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH),
                calendarTo.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void resultsShowClick(View view) {
        //obsługa animacji przycisku
        view.startAnimation(lottoPomocnik.getClickAnimation());
        // The check blocks an inverted range or a start in the future, for example from 10 March
        // to 5 March; a single day, 00:00:00 to 23:59:59, passes.
        if (dateTo.before(dateFrom) || dateFrom.after(new Date())) {
            infoText.setVisibility(View.VISIBLE);
            return;
        } else {
            infoText.setVisibility(View.GONE);
        }
        Intent intent;
        // Games 1 and 2, and any other unknown value, go to the Lotto list; 3 to 6 each have their
        // own list activity.
        switch(lottoPomocnik.getSelectedGame()){
            case 1: intent = new Intent(this, ResultsLottoListActivity.class); break;
            case 2: intent = new Intent(this, ResultsLottoListActivity.class); break;
            case 3: intent = new Intent(this, ResultsEkstraPensjaListActivity.class); break;
            case 4: intent = new Intent(this, ResultsMultiListActivity.class); break;
            case 5: intent = new Intent(this, ResultsMiniListActivity.class); break;
            case 6: intent = new Intent(this, ResultsKaskadaListActivity.class); break;
            default: intent = new Intent(this, ResultsLottoListActivity.class); break;
        }
        // The list activities read these with getLongExtra under the same keys, so the names must
        // match on both sides.
        intent.putExtra("dateFrom", dateFrom.getTime());
        intent.putExtra("dateTo", dateTo.getTime());
        startActivity(intent);
    }
}
