/*
 * Counts how often each number of the selected game fell on each weekday within a chosen date
 * range. onCreate seeds both ends of the range from the game's last draw. The two date fields open
 * DatePickerDialogs that report back through onDateSet, and statClick checks the range and that it
 * holds draws before handing over to StatActivity.showStat, which later calls fillTable. The range
 * is kept twice: calendarFrom and calendarTo feed the dialogs, dateFrom and dateTo feed the
 * queries, so onDateSet always updates both together.
 */
package pl.lanririx.lottopomocnik.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.demo.HelpSlide;
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.statsmodel.DayWeekNumber;
import pl.lanririx.lottopomocnik.util.DateParser;

/**
 * Ile razy każda liczba wybranej gry padła w poszczególne dni tygodnia w zakresie dat ("extra":
 * tylko liczby dodatkowe). Zakres dat jak w BestNumbersActivity; tabela, subskrypcja i pomoc
 * w StatActivity.
 */
public class DayWeekNumbersActivity extends StatActivity implements DatePickerDialog.OnDateSetListener
{
    /**
     * The start is always at 00:00:00 and the end at 23:59:59, so a range of a single day still
     * passes the strict before check in statClick.
     */
    private Date dateFrom;
    private Date dateTo;

    /**
     * Marks which end the open dialog edits, 0 for the start and 1 for the end; dateFromClick and
     * dateToClick set it just before the shared onDateSet callback runs.
     */
    private int editDate;
    private Calendar calendarFrom;
    private Calendar calendarTo;
    private TextView dateFromText;
    private TextView dateToText;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The selected game needs at least one draw here, because the date of that draw is read at
        // once to build the default range.
        LottoDraw lastDraw = lottoDrawDAO.selectLastByGame(lottoPomocnik.getSelectedGame());

        // domyślnie 30 dni do ostatniego losowania, jak w BestNumbersActivity
        calendarFrom = Calendar.getInstance();
        calendarTo = Calendar.getInstance();
        // The long literal matters: 30 days are 2,592,000,000 ms, more than an int can hold, so
        // plain int arithmetic would overflow.
        calendarFrom.setTime(new Date(lastDraw.getDate().getTime() - (1000L * 60 * 60 * 24 * 30)));
        calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
        calendarFrom.set(Calendar.MINUTE, 0);
        calendarFrom.set(Calendar.SECOND, 0);
        calendarFrom.set(Calendar.MILLISECOND, 0);
        calendarTo.setTime(lastDraw.getDate());
        calendarTo.set(Calendar.HOUR_OF_DAY, 23);
        calendarTo.set(Calendar.MINUTE, 59);
        calendarTo.set(Calendar.SECOND, 59);
        calendarTo.set(Calendar.MILLISECOND, 0);
        dateFrom = calendarFrom.getTime();
        dateTo = calendarTo.getTime();
        dateFromText = (TextView) findViewById(R.id.dateFrom);
        dateToText = (TextView) findViewById(R.id.dateTo);
        dateFromText.setText(DateParser.getTextDate(dateFrom));
        dateToText.setText(DateParser.getTextDate(dateTo));

        // StatActivity's help menu item starts userHelp, so every subclass must assign it in its
        // own onCreate, after super.onCreate has built the views the slides point at.
        userHelp = new UserHelp(this);
        userHelp.addSlide(new HelpSlide(Target.NONE, getString(R.string.demo_stat_desc_day_week_numbers_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox1, this), getString(R.string.demo_stat_1_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox2, this), getString(R.string.demo_stat_2_1_text), ShowcaseView.UNDEFINED, ShowcaseView.LEFT_OF_SHOWCASE));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.statsButton, this), getString(R.string.demo_stat_3_text)));
        userHelp.stop();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_day_week_numbers;
    }

    @Override
    protected String getVisitName()
    {
        return "statystyka dni tygodnia ";
    }

    @Override
    protected String getEmptyText()
    {
        return "Brak wyników dla tego zakresu dat";
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        // DatePicker months are 0-based like Calendar months, so the values pass through
        // unchanged; the start snaps to midnight and the end to 23:59:59 so whole days stay in the
        // range.
        if(editDate == 0)
        {
            calendarFrom.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            dateFrom = calendarFrom.getTime();
            dateFromText.setText(DateParser.getTextDate(dateFrom));
        }
        else
        {
            calendarTo.set(year, monthOfYear, dayOfMonth, 23, 59, 59);
            dateTo = calendarTo.getTime();
            dateToText.setText(DateParser.getTextDate(dateTo));
        }
    }

    public void dateFromClick(View v)
    {
        editDate = 0;
        // The dialog opens on the start date currently stored.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendarFrom.get(Calendar.YEAR), calendarFrom.get(Calendar.MONTH), calendarFrom.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void dateToClick(View v)
    {
        editDate = 1;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH), calendarTo.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void statClick(View v)
    {
        v.startAnimation(lottoPomocnik.getClickAnimation());
        // A start that is not strictly earlier than the end is rejected. A database draw count
        // then catches an empty range with a message before the subscription check is reached.
        if(dateFrom.before(dateTo))
        {
            if(lottoDrawDAO.selectCountByGameDate(lottoPomocnik.getSelectedGame(), dateFrom, dateTo) > 0)
                showStat();
            else
                Toast.makeText(this, getEmptyText(), Toast.LENGTH_LONG).show();
        }
        else
            Toast.makeText(this, "Nieprawidłowy zakres dat", Toast.LENGTH_LONG).show();
    }

    @Override
    protected boolean fillTable()
    {
        List<DayWeekNumber> dayWeekNumberList;
        // wybór zapytania jak w BestNumbersActivity.startStat: gra 3 zawsze z flagą extra
        if(!extraStat && lottoPomocnik.getSelectedGame() != 3)
            dayWeekNumberList = lottoDrawnNumberDAO.selectDayWeekNumberCount(lottoPomocnik.getSelectedGame(), dateFrom, dateTo);
        else
            dayWeekNumberList = lottoDrawnNumberDAO.selectDayWeekNumberCount(lottoPomocnik.getSelectedGame(), dateFrom, dateTo, extraStat);

        for(DayWeekNumber dayWeekNumber : dayWeekNumberList)
            addRow(R.layout.stat_day_week_number_row, R.id.day, dayWeekNumber.getNumber(), dayWeekNumber.getDay(), dayWeekNumber.getCount());
        // false makes StatActivity.startStat show getEmptyText instead of revealing the table.
        return dayWeekNumberList.size() > 0;
    }
}
